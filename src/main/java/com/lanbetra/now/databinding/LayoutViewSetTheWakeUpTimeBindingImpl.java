/*
 * Holds the views of a wake-up time layout: a title, a close image, a NumberPicker, a guideline
 * and a SuperTextView under a ConstraintLayout root, with no bound variables. The only binding
 * state is one dirty bit. invalidateAll sets it and requests a rebind, hasPendingBindings reports
 * it, and executeBindings clears it without updating any view.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.lanbetra.now.R;
import com.lanbetra.now.view.numberpicker.NumberPicker;

public class LayoutViewSetTheWakeUpTimeBindingImpl extends LayoutViewSetTheWakeUpTimeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.imgClose, 2);
        sViewsWithIds.put(R.id.numberPicker, 3);
        sViewsWithIds.put(R.id.gl_vt_6, 4);
        sViewsWithIds.put(R.id.stvBtn, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public LayoutViewSetTheWakeUpTimeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutViewSetTheWakeUpTimeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not the slot numbers, so each
        // slot index must stay matched to its view type.
        super(bindingComponent, root, 0
            , (Guideline) bindings[4]
            , (AppCompatImageView) bindings[2]
            , (NumberPicker) bindings[3]
            , (SuperTextView) bindings[5]
            , (AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
