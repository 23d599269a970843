/*
 * Base data binding for a permission dialog that holds two SuperTextViews and two
 * AppCompatTextViews found and passed in by a subclass. With no variables, setVariable and
 * onFieldChange both return false, so any variable id set on it is reported as unknown.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;

/**
 * Abstract holder for two SuperTextViews and two text views. No bindable variables are declared
 * here.
 */
public abstract class RequestPermissionEventDialogBinding extends ViewDataBinding {
    @NonNull
    public final SuperTextView stvFirst;
    @NonNull
    public final SuperTextView stvSecond;
    @NonNull
    public final AppCompatTextView tvFirst;
    @NonNull
    public final AppCompatTextView tvSecond;

    /**
     * localFieldCount passes unchanged to ViewDataBinding.
     */
    protected RequestPermissionEventDialogBinding(Object bindingComponent, View root, int localFieldCount, SuperTextView stvFirst, SuperTextView stvSecond, AppCompatTextView tvFirst, AppCompatTextView tvSecond) {
        // stvFirst and stvSecond come before the two text views. A subclass that casts views out
        // of a bindings array must pass them in exactly this order.
        super(bindingComponent, root, localFieldCount);
        this.stvFirst = stvFirst;
        this.stvSecond = stvSecond;
        this.tvFirst = tvFirst;
        this.tvSecond = tvSecond;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
