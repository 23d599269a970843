/*
 * Abstract binding base for a layout with one AppCompatButton, holding that button and a bindable
 * ButtonClickHandler that a concrete subclass stores through setItem.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.now.adapter.itemview.CreateMeditationItemView;

public abstract class LayoutViewCreateMeditationBinding extends ViewDataBinding {
	
	@NonNull
	public final AppCompatButton button;
	/**
	 * Holds the handler last passed to setItem; it may be null.
	 */
	@Bindable
	protected CreateMeditationItemView.ButtonClickHandler item;
	
	protected LayoutViewCreateMeditationBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton button) {
		super(_bindingComponent, _root, _localFieldCount);
		this.button = button;
	}
	
	public abstract void setItem(@Nullable CreateMeditationItemView.ButtonClickHandler item);
	
}
