/*
 * Binding for the VIP plan practice time dialog that locates views and binds no data. mapBindings
 * fills an eight-slot array, with the root LinearLayoutCompat at 0 and seven id-tagged views at 1
 * through 7, and the private constructor passes slots 1 to 7 to the base class in its parameter
 * order. The dirty flag only drives the rebind cycle: invalidateAll sets it, executeBindings
 * clears it, and hasPendingBindings reports it.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanbetra.now.R;

public class LayoutAcVipPlanPracticeTimeDialogBindingImpl extends LayoutAcVipPlanPracticeTimeDialogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id maps to the array slot mapBindings stores that view in; these slot numbers must
        // match the indexes cast in the constructor below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvContentTop, 1);
        sViewsWithIds.put(R.id.tvContentCenter, 2);
        sViewsWithIds.put(R.id.imgFaceKiss, 3);
        sViewsWithIds.put(R.id.tvContentBottom, 4);
        sViewsWithIds.put(R.id.timeView, 5);
        sViewsWithIds.put(R.id.stvBtn, 6);
        sViewsWithIds.put(R.id.tvContent, 7);
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    public LayoutAcVipPlanPracticeTimeDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                               @NonNull View root) {
        // The 8 is the array length, so it must exceed the highest slot used (7 here), or the
        // later casts would index past the end.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutAcVipPlanPracticeTimeDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                Object[] bindings) {
        // The casts are in LayoutAcVipPlanPracticeTimeDialogBinding's parameter order. Slot 5 must really be a
        // PickCountDownTimeView, or this throws ClassCastException.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (com.coorchice.library.SuperTextView) bindings[6]
                , (com.lanbetra.now.view.widget.PickCountDownTimeView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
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
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so a pass only clears the flag, after which hasPendingBindings returns
        // false.
        synchronized(this) {
            mDirtyFlags = 0;
        }


    }

}
