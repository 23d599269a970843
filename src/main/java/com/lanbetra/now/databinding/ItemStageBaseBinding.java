/*
 * Abstract data-binding base for a stage item layout whose constructor takes three child views but
 * passes only the binding component, root and local field count to ViewDataBinding.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.Nullable;

public abstract class ItemStageBaseBinding extends ViewDataBinding {

    protected ItemStageBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView imageView
        , AppCompatTextView subtitleView
        , AppCompatTextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Returns false for every variable id, so no layout variable is accepted.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    /**
     * Returning false means no observed field change requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
