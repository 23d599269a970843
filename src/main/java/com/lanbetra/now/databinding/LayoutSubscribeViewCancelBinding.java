/*
 * Declares the six view references of the subscription-cancel layout as public final fields, so
 * callers reach them without findViewById. A generated subclass supplies the views and drives
 * binding. No bindable variables or observed fields exist here, so both data-binding hooks below
 * report that nothing was handled.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutSubscribeViewCancelBinding extends ViewDataBinding {
    @NonNull
    public final com.coorchice.library.SuperTextView stvTop;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final com.coorchice.library.SuperTextView stvBtnLeft;
    @NonNull
    public final com.coorchice.library.SuperTextView stvBtnRight;
    @NonNull
    public final android.widget.TextView tvBottom;
    /**
     * Hands the binding component, root and observed-field count to ViewDataBinding, then stores
     * each view as received. The subclass decides which located view goes to which parameter.
     */
    protected LayoutSubscribeViewCancelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.coorchice.library.SuperTextView stvTop
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , android.widget.TextView tvTitle
        , com.coorchice.library.SuperTextView stvBtnLeft
        , com.coorchice.library.SuperTextView stvBtnRight
        , android.widget.TextView tvBottom
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.stvTop = stvTop;
        this.contentLayout = contentLayout;
        this.tvTitle = tvTitle;
        this.stvBtnLeft = stvBtnLeft;
        this.stvBtnRight = stvBtnRight;
        this.tvBottom = tvBottom;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returning false tells the framework that no variable id matches, which holds for every
        // id because this layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
