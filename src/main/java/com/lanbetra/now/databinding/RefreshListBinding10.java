/*
 * Wraps a view tree whose root is a SmartRefreshLayout holding a RecyclerView. mapBindings fills a
 * two-slot array with the root and the list. The private constructor hands both to
 * RefreshRecyclerBinding8 and attaches the binding to the root. A dirty flag under the instance
 * lock marks a rebind as pending between invalidateAll and executeBindings.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbetra.now.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RefreshListBinding10 extends RefreshRecyclerBinding8 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 1);
    }

    private long mDirtyFlags = -1L;

    public RefreshListBinding10(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 2 covers the root in slot 0 and recycler_view in slot 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private RefreshListBinding10(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root is itself the refresh layout, so no separate root field is kept. It is passed
        // on and reached through refreshLayout for the tag reset below.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1]
                , (SmartRefreshLayout) bindings[0]
        );
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // the layout has no bound variables, so only the dirty flags are cleared
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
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
            // Setting a nonzero value makes hasPendingBindings report true until the scheduled
            // executeBindings resets it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
