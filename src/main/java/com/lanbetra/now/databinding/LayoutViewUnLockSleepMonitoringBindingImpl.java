/*
 * Locates the five views of a multi-root layout and hands them to
 * LayoutViewUnLockSleepMonitoringBinding. mapBindings scans every root into a five-slot array.
 * With no id map and no includes, each slot is filled from a view's binding tag. The flag methods
 * only record whether a rebind is pending, because executeBindings has no variables to apply.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public class LayoutViewUnLockSleepMonitoringBindingImpl extends LayoutViewUnLockSleepMonitoringBinding  {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    static {
        sViewsWithIds = null;
    }

    public LayoutViewUnLockSleepMonitoringBindingImpl(@Nullable DataBindingComponent bindingComponent,@NonNull View[] roots) {
        // Takes an array of roots, so the layout has more than one top-level view; roots[0]
        // becomes the binding's root.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 5, sIncludes, sViewsWithIds));
    }
    private LayoutViewUnLockSleepMonitoringBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slot order is fixed by the tags: slot 0 is the avatar, 1 the image, 2 the date text, 3
        // the name text and 4 the action button.
        super(bindingComponent, roots[0], 0
            , (AppCompatImageView) bindings[1]
            , (RoundedImageView) bindings[0]
            , (SuperTextView) bindings[4]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[2]
            );
        // The tags used for mapping are cleared once the views are found.
        this.imageView.setTag(null);
        this.avatarView.setTag(null);
        this.actionButton.setTag(null);
        this.nameText.setTag(null);
        this.dateText.setTag(null);
        // Tags every root, so the binding can later be looked up from any of them.
        setRootTag(roots);
        invalidateAll();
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

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
