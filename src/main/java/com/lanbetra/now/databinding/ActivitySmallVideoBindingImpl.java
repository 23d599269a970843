/*
 * Binds the small-video activity layout by mapping the inflated tree into two slots. Slot 0 is
 * passed to the parent as the SmartRefreshLayout and slot 1, the view with id recycler, as the
 * RecyclerView. The binding has no variables or expressions, so its only state is one dirty-flag
 * word that the binding framework polls, and a rebind only clears it.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbetra.now.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActivitySmallVideoBindingImpl extends ActivitySmallVideoBinding {

    @Nullable
    private static final IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        // The private constructor reads this view from bindings[1], which is why mapBindings is
        // asked for 2 slots: the root at 0 plus this one.
        VIEWS_WITH_IDS.put(R.id.recycler, 1);
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true before the first
     * executeBindings; the constructor's invalidateAll then narrows it to 1.
     */
    private long dirtyFlags = -1L;

    public ActivitySmallVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, INCLUDES,
                VIEWS_WITH_IDS));
    }


    private ActivitySmallVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[1], (SmartRefreshLayout) bindings[0]);
        this.refreshLayout.setTag(null);

        setRootTag(root);
        // Called last, once the views are stored, so the scheduled first pass finds the binding
        // fully built.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With nothing to bind, executing only resets the flags, which keeps
            // hasPendingBindings false until the next invalidateAll.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
