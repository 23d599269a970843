/*
 * Binding for a teacher item whose root view is itself a SquareTeacherInnerItemView, with no bound
 * variables. mapBindings fills a one-slot array with just the root, which the superclass receives
 * as teacherView; invalidateAll sets the dirty flag and requests a rebind, and executeBindings
 * clears it.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.now.adapter.itemview.SquareTeacherInnerItemView;

public class SquareTeacherItemBinding extends TeacherInnerItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Null because there are no child views to look up; the only slot is the root.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    private long dirtyFlags = -1;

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
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    public SquareTeacherItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, index 0, for the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, viewsWithIds));
    }
    private SquareTeacherItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SquareTeacherInnerItemView) bindings[0]
            );
        // teacherView is the root, so this clears the root's tag before setRootTag attaches the
        // binding.
        this.teacherView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
