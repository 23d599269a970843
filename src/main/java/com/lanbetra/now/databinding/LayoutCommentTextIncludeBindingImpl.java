/*
 * Connects an inflated comment-text layout to its LinearLayout container and its comment TextView,
 * and binds no variables. The constructor maps the view tree once, passes both views to the
 * parent, stores itself on the root and marks itself dirty. executeBindings only clears that mark,
 * so hasPendingBindings turns false after the first pass.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.now.R;

public class LayoutCommentTextIncludeBindingImpl extends LayoutCommentTextIncludeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // R.id.comment_txt fills slot 1 of the bindings array, which the private constructor casts
        // to TextView; slot 0 holds the root.
        sViewsWithIds.put(R.id.comment_txt, 1);
    }
    /**
     * Starts with every bit set, so a binding is reported as pending until executeBindings has run
     * once.
     */
    private long mDirtyFlags = -1L;

    public LayoutCommentTextIncludeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a two-slot array, one slot per view this binding keeps.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutCommentTextIncludeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tag the container carried into mapping, before setRootTag stores this binding
        // on root.
        this.container.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules a rebind, so the views get one binding pass after
        // construction.
        invalidateAll();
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
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
