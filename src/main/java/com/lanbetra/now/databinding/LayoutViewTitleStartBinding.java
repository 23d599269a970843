/*
 * Declares the abstract binding for a title layout with one SuperTextView and no bindable
 * variables, keeping the view in a final field set in the constructor.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;

public abstract class LayoutViewTitleStartBinding extends ViewDataBinding {

    // views
    @NonNull
    public final SuperTextView actionText;

    protected LayoutViewTitleStartBinding(Object bindingComponent, View root, int rebindableFieldsCount
            , com.coorchice.library.SuperTextView actionText
    ) {
        super(bindingComponent, root, rebindableFieldsCount
        );
        this.actionText = actionText;
    }

    /**
     * Always false, since this layout has no variables to set by id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    /**
     * Always false, so no field change schedules a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
