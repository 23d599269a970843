/*
 * Binds a layout whose root view is itself a SuperTextView, exposed as actionText, and which has
 * no layout variables. The public constructor scans the root into a one-slot array and the private
 * one hands slot 0 to the superclass. The dirty-flag methods only track whether a rebind is
 * pending, since executeBindings has nothing to push to views.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;

public class LayoutViewTitleStartBindingImpl extends LayoutViewTitleStartBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * All bits are set until the constructor's invalidateAll replaces them with 1. Any nonzero
     * value makes hasPendingBindings report true.
     */
    private long mDirtyFlags = -1L;

    public LayoutViewTitleStartBindingImpl(@Nullable androidx.databinding.DataBindingComponent e, @NonNull View view) {
        this(e, view, mapBindings(e, view, 1, sIncludes, sViewsWithIds));
    }

    private LayoutViewTitleStartBindingImpl(androidx.databinding.DataBindingComponent e, View view, Object[] objs) {
        super(e, view, 0, (SuperTextView) objs[0]);
        this.actionText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
