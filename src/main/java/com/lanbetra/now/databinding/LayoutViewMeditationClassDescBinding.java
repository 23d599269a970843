/*
 * Holds the text view that the Impl subclass takes from binding slot 1, while that subclass keeps
 * slot 0 for itself. Its binding pass only clears dirty flags, so binding changes no view content
 * here.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding base for a layout with a single text view and no bindable variables.
 */
public abstract class LayoutViewMeditationClassDescBinding extends ViewDataBinding {
	
	@NonNull
	public final AppCompatTextView text;
	
	protected LayoutViewMeditationClassDescBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView text) {
		super(_bindingComponent, _root, _localFieldCount);
		this.text = text;
	}
	

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		// Always false, since the layout has no variables to accept.
		return false;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
