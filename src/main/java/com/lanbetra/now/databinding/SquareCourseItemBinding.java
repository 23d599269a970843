/*
 * Abstract data-binding base for a square course item whose layout holds a single custom
 * SquareCourseProjectItemView, exposed as a public field. It accepts no binding variables and
 * ignores observable field changes.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class SquareCourseItemBinding extends ViewDataBinding {
    @NonNull
    public final com.lanbetra.now.adapter.itemview.SquareCourseProjectItemView squareItem;
    protected SquareCourseItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.lanbetra.now.adapter.itemview.SquareCourseProjectItemView squareItem
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Kept so that callers can reach the item view directly, without a findViewById lookup.
        this.squareItem = squareItem;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable id is recognised, so this always reports the variable as not set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
