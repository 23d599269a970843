/*
 * Stores two views of the open-VIP banner, the SuperTextView and the title text view. The arrow
 * image passed first is accepted but not kept. In LayoutYogaOpenVipBindingImpl these come from the
 * ids img, stvOpen and tvContent.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;

/**
 * Base binding that exposes the super text view and the title text view. Both are set once in the
 * constructor and are non-null.
 */
public abstract class LayoutYogaOpenVipBinding extends ViewDataBinding {
    @NonNull
    public final SuperTextView superTextView;

    @NonNull
    public final AppCompatTextView titleTextView;

    protected LayoutYogaOpenVipBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatImageView arrowImg, SuperTextView superTextView, AppCompatTextView titleTextView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.superTextView = superTextView;
        this.titleTextView = titleTextView;
    }

    /**
     * Returns false for every id, as the layout binds no variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
