/*
 * Data-binding class for a layout with no bound variables; it only hands its views to
 * GroupRecyclerBinding. The constructor calls mapBindings to fill a five-slot array, with slot 0
 * for the root and slots 1 to 4 set through sViewsWithIds, then passes these to the superclass.
 * The single dirty bit only records that a rebind is pending, and executeBindings clears it
 * without writing to any view.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbetra.now.R;

public class RecyclerSideSwitchBinding extends GroupRecyclerBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each child view id to its slot in the array built by mapBindings.
     */
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Starts with every bit set, so a new binding reports pending work until its first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;


    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 1);
        sViewsWithIds.put(R.id.recycler_side_default, 2);
        sViewsWithIds.put(R.id.recycler_side_selected, 3);
        sViewsWithIds.put(R.id.recycler_side_group, 4);

    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound from data, so clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public RecyclerSideSwitchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the slot count, the root plus the four ids listed in the static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RecyclerSideSwitchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the superclass constructor: slot 2 first, then 4, 3 and 1,
        // unlike the order of the ids in the static block.
        super(bindingComponent, root, 0
            , (View) bindings[2]
            , (Group) bindings[4]
            , (View) bindings[3]
            , (RecyclerView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Associates this binding with the root view before the first rebind is requested.
        setRootTag(root);
        invalidateAll();
    }

}
