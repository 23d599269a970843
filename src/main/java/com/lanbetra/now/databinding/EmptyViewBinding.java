/*
 * Abstract data-binding base for an empty or error view; the constructor forwards only the binding
 * component, root and local field count to ViewDataBinding.
 */
package com.lanbetra.now.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.Nullable;

public abstract class EmptyViewBinding extends ViewDataBinding {

    protected EmptyViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivError, TextView tvError, ImageView btnReload) {
        super(_bindingComponent, _root, _localFieldCount);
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
