/*
 * Keeps a play-over dialog's two SuperTextView buttons for callers, while a subclass maps the
 * views and calls the constructor. No variables or observables are bound, so setVariable and
 * onFieldChange return false.
 */
package com.lanbetra.now.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;

public abstract class LayoutPlayOverCenterDialogBinding extends ViewDataBinding {
    @NonNull
    public final SuperTextView primaryButton;

    @NonNull
    public final SuperTextView secondaryButton;

    /**
     * Only the two buttons are kept as fields. The two label views passed in cannot be reached
     * through this binding.
     */
    protected LayoutPlayOverCenterDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SuperTextView primaryButton
        , SuperTextView secondaryButton
        , TextView primaryLabel
        , TextView secondaryLabel
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returning false means the given variable id is not part of this layout.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field exists, so no change ever asks for a rebind.
        return false;
    }
}
