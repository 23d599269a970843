/*
 * Wraps a view tree whose root is a FrameLayout holding one rounded image. mapBindings puts the
 * root in slot 0 and the image in slot 1. The image is passed to RoundImageBinding3, and the root
 * is kept here. The constructor ends with invalidateAll, so a first rebind is always scheduled.
 * The dirty flag, guarded by the instance lock, stays set until executeBindings runs.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.now.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class RoundImageBinding extends RoundImageBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
    }

    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public RoundImageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 2 is the root plus image.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private RoundImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields. Slot 1 holds the view with the image id.
        super(bindingComponent, root, 0
                , (RoundedImageView) bindings[1]
        );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the root's tag after mapping, before setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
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
            // The lock keeps the write atomic with hasPendingBindings reads from other threads.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
