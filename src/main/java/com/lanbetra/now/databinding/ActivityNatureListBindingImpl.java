/*
 * Concrete binding: the public constructor has mapBindings walk the inflated tree into a two-slot
 * array, and the private constructor casts those slots into the base fields, tags the root and
 * queues a first pass. There are no expressions, so that pass only clears the dirty flag, and
 * hasPendingBindings returns false once it has run.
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

/**
 * No variables. The refresh layout is the root at slot 0, and the recycler is found by id at slot
 * 1.
 */
public class ActivityNatureListBindingImpl extends ActivityNatureListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        // Puts the view with this id at index 1 of the array that mapBindings fills; the private
        // constructor reads it back as the recycler.
        VIEWS_WITH_IDS.put(R.id.recycler, 1);

    }

    /**
     * Starts with every bit set, so the binding counts as pending even before invalidateAll runs.
     */
    private long dirtyFlags = -1L;

    public ActivityNatureListBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                   @NonNull View root) {
        // The count 2 covers slot 0 for the root and slot 1 for the recycler, so it must be larger
        // than every index put in VIEWS_WITH_IDS.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 2, INCLUDES, VIEWS_WITH_IDS));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit, set only by invalidateAll.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    private ActivityNatureListBindingImpl(DataBindingComponent bindingComponent,
                                    View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[1],
                (SmartRefreshLayout) bindings[0]
        );

        // The root's lookup tag is cleared after mapping.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
