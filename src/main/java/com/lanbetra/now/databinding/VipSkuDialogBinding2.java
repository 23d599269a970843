/*
 * Wraps a bottom dialog view tree that holds a header image, a product list, a close image, a
 * timer pay button and a privacy text. mapBindings collects the root and five id'd views into a
 * six-slot array. The private constructor reorders them into the parameter order of
 * BottomVipTimerBinding3, keeps the ConstraintLayout root, and attaches the binding to it. A dirty
 * flag under the instance lock is set by invalidateAll and cleared by executeBindings, and
 * hasPendingBindings reports its state.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbetra.now.R;
import com.lanbetra.now.view.custom.BottomVipTimerLottieAView;

public class VipSkuDialogBinding2 extends BottomVipTimerBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The five ids take slots 1 to 5, and slot 0 is left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_header_img, 1);
        sViewsWithIds.put(R.id.recycler_sku, 2);
        sViewsWithIds.put(R.id.close_img, 3);
        sViewsWithIds.put(R.id.pay_submit_txt, 4);
        sViewsWithIds.put(R.id.sub_protocol_privacy, 5);
    }

    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public VipSkuDialogBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 6 is the root plus the five mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private VipSkuDialogBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields. Following the map above, the views are passed as
        // close_img (3), pay_submit_txt (4), recycler_sku (2), sub_protocol_privacy (5) and
        // top_header_img (1).
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (BottomVipTimerLottieAView) bindings[4]
                , (RecyclerView) bindings[2]
                , (TextView) bindings[5]
                , (ImageView) bindings[1]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The constructor marks itself dirty, so requestRebind schedules an executeBindings pass.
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
