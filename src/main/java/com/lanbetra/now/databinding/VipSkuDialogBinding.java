/*
 * Data binding for a dialog layout with no bound variables. The public constructor has mapBindings
 * fill six slots (the root plus five id-mapped views), and the private one hands slots 1 to 5 to
 * the superclass in that class's parameter order and tags the root. invalidateAll sets the dirty
 * flag and requests a rebind, executeBindings only clears it, and hasPendingBindings returns
 * whether it is non-zero.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.lanbetra.now.R;
import com.lanbetra.now.view.custom.BottomVipTimerAView;

public class VipSkuDialogBinding extends VipTimerABinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each id to a slot from 1 to 5. Slot 0 is the root, which is why mapBindings is
        // given a size of 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_header_img, 1);
        sViewsWithIds.put(R.id.pop_close, 2);
        sViewsWithIds.put(R.id.sku_info_view, 3);
        sViewsWithIds.put(R.id.sku_info_img, 4);
        sViewsWithIds.put(R.id.bottom_vip_timer_view, 5);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Starts at -1 so a fresh binding reports pending work until executeBindings sets it to 0.
     */
    private long mDirtyFlags = -1L;

    public VipSkuDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private VipSkuDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameters, not slot order: slot 5
        // (bottom_vip_timer_view) goes first and slot 1 (top_header_img) last. Swapping two
        // ImageView slots would still compile but bind the wrong views.
        super(bindingComponent, root, 0
                , (BottomVipTimerAView) bindings[5]
                , (ImageView) bindings[2]
                , (ImageView) bindings[4]
                , (LinearLayout) bindings[3]
                , (ImageView) bindings[1]
        );
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty with a rebind requested, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    /**
     * @inheritDoc
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * @inheritDoc
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * @inheritDoc
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

}
