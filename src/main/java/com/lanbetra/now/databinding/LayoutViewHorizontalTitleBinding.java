/*
 * Abstract data-binding base that exposes a title AppCompatTextView and a SuperTextView action
 * button as final fields. It takes both views from a subclass constructor and declares no bindable
 * variables.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;

/**
 * Base binding for a text item with a title and an action button.
 */
public abstract class LayoutViewHorizontalTitleBinding extends ViewDataBinding {

    // views
    @NonNull
    public final AppCompatTextView titleView;
    @NonNull
    public final SuperTextView actionButton;

    protected LayoutViewHorizontalTitleBinding(Object bindingComponent, View root, int localFieldCount
        , AppCompatTextView titleView
        , SuperTextView actionButton
        ) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.actionButton = actionButton;
    }

    /**
     * Returns false for every variable id, so setting any variable on this binding has no effect.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    /**
     * Returning false reports that no observed field change needs a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
