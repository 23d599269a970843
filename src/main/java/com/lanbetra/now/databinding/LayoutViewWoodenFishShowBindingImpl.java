/*
 * Locates the seven views of the wooden fish display layout and its ConstraintLayout root, and
 * hands the seven views to LayoutViewWoodenFishShowBinding. mapBindings uses viewIdMap to place
 * each id in slots 1 to 7, leaving slot 0 for the root. Nothing is bound, so the dirty flag only
 * records whether a rebind is pending.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.lanbetra.now.R;
import com.lanbetra.now.view.woodenfish.WoodenFishView;

public class LayoutViewWoodenFishShowBindingImpl extends LayoutViewWoodenFishShowBinding {

    /**
     * Passed to mapBindings as the included-layouts argument; null means no included layouts are
     * mapped.
     */
    private static final ViewDataBinding.IncludedLayouts bindingComponent = null;
    private static final SparseIntArray viewIdMap = new SparseIntArray();


    @NonNull
    private final ConstraintLayout rootLayout;

    private long mDirtyFlags = -1;

    public LayoutViewWoodenFishShowBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // viewIdMap is filled by the static block further down. That block runs at class
        // initialization, before any constructor, so the map is complete here.
        this(component, view, mapBindings(component, view, 8, bindingComponent, viewIdMap));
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


    static {
        viewIdMap.put(R.id.imgBack, 1);
        viewIdMap.put(R.id.imgSetting, 2);
        viewIdMap.put(R.id.tvContent, 3);
        viewIdMap.put(R.id.imgReset, 4);
        viewIdMap.put(R.id.imgRefresh, 5);
        viewIdMap.put(R.id.rvCountDown, 6);
        viewIdMap.put(R.id.woodenFishView, 7);
    }



    private LayoutViewWoodenFishShowBindingImpl(DataBindingComponent component, View view
            , Object[] bindings
    ) {
        // Casts follow the superclass parameter order, so the four image views come from slots 1,
        // 5, 4 and 2 in that order. Each cast must match the view placed at that slot.
        super(component, view, 0
                , (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[2], (RecyclerView) bindings[6], (SuperTextView) bindings[3], (WoodenFishView) bindings[7]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.setRootTag(view);
        this.invalidateAll();
    }
}
