/*
 * Binds the yoga open-VIP layout, which has no variables: the FrameLayout root and three views are
 * mapped once, and the only state is a dirty flag. invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is still set.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.lanbetra.now.R;

public class LayoutYogaOpenVipBindingImpl extends LayoutYogaOpenVipBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot numbers in the bindings array; slot 0 is the root, so img, tvContent and stvOpen
        // take 1 to 3.
        sViewsWithIds.put(R.id.img, 1);
        sViewsWithIds.put(R.id.tvContent, 2);
        sViewsWithIds.put(R.id.stvOpen, 3);
    }

    // views
    @NonNull
    private final FrameLayout mboundView0;

    private long mDirtyFlags = -1L;

    public LayoutYogaOpenVipBindingImpl(@Nullable androidx.databinding.DataBindingComponent e, @NonNull View view) {
        // Four slots: the root plus the three ids above.
        this(e, view, mapBindings(e, view, 4, sIncludes, sViewsWithIds));
    }

    private LayoutYogaOpenVipBindingImpl(androidx.databinding.DataBindingComponent e, View view, Object[] objs) {
        // Casts follow the super constructor's parameter order, not slot order: image from slot 1,
        // stvOpen from slot 3, tvContent from slot 2.
        super(e, view, 0, (AppCompatImageView) objs[1], (SuperTextView) objs[3], (AppCompatTextView) objs[2]);
        this.mboundView0 = (FrameLayout) objs[0];
        this.mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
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
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
