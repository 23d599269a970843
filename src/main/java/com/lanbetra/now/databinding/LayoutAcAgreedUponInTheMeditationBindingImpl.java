/*
 * Binds a layout whose root is a SmartRefreshLayout wrapping a RecyclerView, exposing both views
 * and binding no variables. Construction maps the view tree once, then invalidateAll marks the
 * binding dirty and requests a rebind. executeBindings only clears that mark, so
 * hasPendingBindings reports true just between an invalidation and the next pass.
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

public class LayoutAcAgreedUponInTheMeditationBindingImpl extends LayoutAcAgreedUponInTheMeditationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 1 is found by the list's id. Slot 0, the refresh layout root, has no id entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 1);
    }

    private long mDirtyFlags = -1L;

    public LayoutAcAgreedUponInTheMeditationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private LayoutAcAgreedUponInTheMeditationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1]
                , (SmartRefreshLayout) bindings[0]
        );
        // The root was matched by its binding tag, which mapBindings needed only to place it in
        // slot 0. The tag is cleared once the view is captured.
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
