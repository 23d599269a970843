/*
 * Concrete binding for that layout. mapBindings fills six slots, with slot 0 the ConstraintLayout
 * root and slots 1 to 5 from the id table, and the private constructor hands them on. The one
 * dirty flag only signals that a pass is due; executeBindings clears it and changes no view.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.now.R;

public class ActivityVipSkuGBindingImpl extends ActivityVipSkuGBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The slot numbers here decide which array index each view occupies.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_header_img, 1);
        sViewsWithIds.put(R.id.sku_recycler, 2);
        sViewsWithIds.put(R.id.pay_submit_txt, 3);
        sViewsWithIds.put(R.id.sub_protocol_privacy, 4);
        sViewsWithIds.put(R.id.close_img, 5);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityVipSkuGBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the root plus the five ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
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
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    private ActivityVipSkuGBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed by position, e.g. bindings[5] (close_img) becomes imageOne and
        // bindings[1] (top_header_img) becomes imageTwo.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[5]
                , (com.lanbetra.now.view.custom.BottomVipTimerLottieAView) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.ImageView) bindings[1]
                );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests the first pass.
        invalidateAll();
    }

}
