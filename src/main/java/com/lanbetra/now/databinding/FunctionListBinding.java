/*
 * Data binding for a layout with no bound variables. The public constructor has mapBindings fill a
 * five-slot array with the root and four id-mapped views, and the private constructor passes those
 * views to the superclass and tags the root. The dirty flag only records whether a rebind is
 * pending: invalidateAll sets it and requests a rebind, executeBindings clears it without touching
 * any view, and hasPendingBindings reports it.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbetra.now.R;

public class FunctionListBinding extends HomeRecommendCategoryBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each entry maps a view id to its slot in the bindings array. Slot 0 is the root, so the
        // ids take slots 1 to 4 and the array size passed to mapBindings is 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.function_recycler_view, 1);
        sViewsWithIds.put(R.id.function_recycler_side_default, 2);
        sViewsWithIds.put(R.id.function_recycler_side_selected, 3);
        sViewsWithIds.put(R.id.recycler_side_group, 4);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Starts at -1 (all bits set), so the binding counts as pending before the first
     * executeBindings. It becomes 1 after invalidateAll and 0 once bound.
     */
    private long mDirtyFlags = -1L;

    public FunctionListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FunctionListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of rebindable observable fields. The casts follow the superclass
        // parameter order, not the slot order: slot 2 goes first and slot 1 third.
        super(bindingComponent, root, 0
                , (View) bindings[2]
                , (View) bindings[3]
                , (RecyclerView) bindings[1]
                , (Group) bindings[4]
        );
        rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root view.
        rootLayout.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty with a rebind requested, so hasPendingBindings returns true
        // until executeBindings runs.
        invalidateAll();
    }

    /**
     * @inheritDoc
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * @inheritDoc
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * @inheritDoc
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

}
