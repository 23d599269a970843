/*
 * Concrete binding for the layout declared by ActivityVipSkuABinding. It maps the inflated view
 * tree into an 18-slot array, with slot 0 the ConstraintLayout root and slots 1 to 17 found by id,
 * and hands those views to the base constructor. There are no binding expressions: the single
 * dirty flag only records that a bind pass is due, and executeBindings just clears it.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.now.R;

public class ActivityVipSkuABindingImpl extends ActivityVipSkuABinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so every view other than the root comes from the id table below.
        sIncludes = null;
        // Each id maps to its slot in the bindings array, and these slot numbers fix the positions
        // the constructor reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_header_bg, 1);
        sViewsWithIds.put(R.id.rivBg, 2);
        sViewsWithIds.put(R.id.bannerComment, 3);
        sViewsWithIds.put(R.id.groupBanner, 4);
        sViewsWithIds.put(R.id.line_view, 5);
        sViewsWithIds.put(R.id.top_header_img, 6);
        sViewsWithIds.put(R.id.vip_number_view, 7);
        sViewsWithIds.put(R.id.recycler_sku, 8);
        sViewsWithIds.put(R.id.title_space, 9);
        sViewsWithIds.put(R.id.right_title, 10);
        sViewsWithIds.put(R.id.right_card_space, 11);
        sViewsWithIds.put(R.id.right_card_recycler, 12);
        sViewsWithIds.put(R.id.comment_banner, 13);
        sViewsWithIds.put(R.id.line, 14);
        sViewsWithIds.put(R.id.sub_protocol_privacy, 15);
        sViewsWithIds.put(R.id.close_img, 16);
        sViewsWithIds.put(R.id.bottom_vip_timer_view, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityVipSkuABindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the root plus the seventeen id entries.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityVipSkuABindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields. Views are passed by slot, e.g. bindings[17] (bottom_vip_timer_view)
        // becomes bottomTimerView and bindings[1] (top_header_bg) becomes bgVideo.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[3]
            , (com.lanbetra.now.view.custom.BottomVipTimerLottieAView) bindings[17]
            , (android.widget.ImageView) bindings[16]
            , (com.youth.banner.Banner) bindings[13]
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.legacy.widget.Space) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (androidx.legacy.widget.Space) bindings[9]
            , (com.lanbetra.now.view.custom.BgVideoView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (com.lanbetra.now.view.custom.VipNumberTimerView) bindings[7]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's layout tag before the root is tagged with this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The field initializer for mDirtyFlags runs before this body, so invalidateAll moves the
        // flags from all ones to 0x1 and then requests a rebind.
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
            // Pending while the flag is non-zero, that is from construction or invalidateAll until
            // the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Nothing is bound here: the pass only clears the flag under the lock, which turns
     * hasPendingBindings false.
     */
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
