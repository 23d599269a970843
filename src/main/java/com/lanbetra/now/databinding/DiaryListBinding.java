/*
 * Locates the views of a list layout (a SmartRefreshLayout, a RecyclerView, a FrameLayout, and
 * image and text views) by mapping the root into seven slots and passing six of them to
 * RefreshListBinding5. It declares no data variables, so its dirty flag only records whether the
 * rebind requested at construction has run.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbetra.now.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class DiaryListBinding extends RefreshListBinding5 {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;
    /**
     * Slot 0, the ConstraintLayout root, is kept here because the parent constructor takes no
     * argument for it.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    public DiaryListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0 plus the six ids from the static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private DiaryListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is not passed up, and the other indices must match the static block; for example
        // bindings[2] is swipe_layout, cast to SmartRefreshLayout.
        super(bindingComponent, root, 0, (FrameLayout) bindings[1], (ImageView) bindings[6], (TextView) bindings[5], (RecyclerView) bindings[3], (SmartRefreshLayout) bindings[2], (TextView) bindings[4]);
        this.mDirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            // No expressions to evaluate, so clearing the flag makes hasPendingBindings return
            // false until the next invalidateAll.
            this.mDirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // The flag is set before requestRebind so a pending bind is reported until
            // executeBindings runs.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    static {
        sViewsWithIds.put(R.id.fl_go_top, 1);
        sViewsWithIds.put(R.id.swipe_layout, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.tv_no_data, 4);
        sViewsWithIds.put(R.id.iv_diary_create_hint, 5);
        sViewsWithIds.put(R.id.iv_diary_create, 6);
    }
}
