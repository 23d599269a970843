/*
 * Gives typed access to a plan-list item layout without binding any data. The id table places two
 * child views in slots 1 and 2 of a three-slot array, with slot 0 holding the root
 * ConstraintLayout, and the constructor passes them to the superclass. executeBindings only zeroes
 * dirtyFlags, so hasPendingBindings is true from construction or invalidateAll until that pass
 * runs.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.lanbetra.now.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class LayoutItemVipPlanListBindingImpl extends LayoutItemVipPlanListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIds;
    private long dirtyFlags = -1;
    @NonNull
    private final ConstraintLayout rootLayout;

    static {
        includes = null;
        viewIds = new SparseIntArray();
        viewIds.put(R.id.rivImgBg, 1);
        viewIds.put(R.id.stvBtn, 2);
    }

    public LayoutItemVipPlanListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots cover the root plus indices 1 and 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewIds));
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
                // Any nonzero value would do here, since no mask is ever tested.
                dirtyFlags = 1;
        }
        requestRebind();
    }

    private LayoutItemVipPlanListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 must hold the RoundedImageView and slot 2 the SuperTextView, as set in viewIds; a
        // view of another type fails at the cast.
        super(bindingComponent, root, 0, (RoundedImageView) bindings[1], (SuperTextView)bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers this binding on root, then schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

}
