/*
 * Binds a layout whose root view is itself a SquareCourseProjectItemView, exposed through the
 * superclass's squareItem field. Because viewIdMap is null, mapBindings only fills the single slot
 * with the tagged root. The class has no variables, so executeBindings just resets the dirty flag
 * that invalidateAll sets.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.now.adapter.itemview.SquareCourseProjectItemView;

public class SquareCourseProjectBinding extends SquareCourseItemBinding {

    private static final ViewDataBinding.IncludedLayouts bindingComponent = null;
    /**
     * Null because no child views are looked up by id; only the root is bound.
     */
    private static final SparseIntArray viewIdMap = null;


    private long mDirtyFlags = -1;

    public SquareCourseProjectBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        // One slot is enough because only the root, slot 0, is mapped.
        this(component, view, mapBindings(component, view, 1, bindingComponent, viewIdMap));
    }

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
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    private SquareCourseProjectBinding(DataBindingComponent component, View view
            , Object[] bindings
    ) {
        super(component, view, 0
                , (SquareCourseProjectItemView) bindings[0]);
        // Clears the root's tag after mapping, the same way the other bindings clear theirs.
        this.squareItem.setTag(null);

        this.setRootTag(view);
        // Marks the binding dirty and requests a rebind so the first pass runs executeBindings.
        this.invalidateAll();
    }
}
