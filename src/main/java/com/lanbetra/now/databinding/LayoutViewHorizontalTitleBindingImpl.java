/*
 * Wraps a title row with a title text view, a SuperTextView action button and a Space, and binds
 * no variables. The constructor maps three views, clears their tags and calls invalidateAll, which
 * sets bit 0x1 and requests a rebind. executeBindings only clears the flag, so hasPendingBindings
 * turns false after the first pass and no values are written to the views.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

public class LayoutViewHorizontalTitleBindingImpl extends LayoutViewHorizontalTitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final Space spacer;

    // property fields
    private long mDirtyFlags = -1L;


    public LayoutViewHorizontalTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Three slots: the private constructor takes slot 0 as the action button, 1 as the spacer
        // and 2 as the title view.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }

    private LayoutViewHorizontalTitleBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.coorchice.library.SuperTextView) bindings[0]
            );
        this.spacer = (androidx.legacy.widget.Space) bindings[1];
        this.spacer.setTag(null);
        this.titleView.setTag(null);
        this.actionButton.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so resetting the flag is all it takes to mark
            // the binding done.
            mDirtyFlags = 0;
        }
    }
}
