/*
 * Concrete binding for the layout above. mapBindings fills nine slots, with slot 0 the
 * ConstraintLayout root and slots 1 to 8 from the id table, and the private constructor casts them
 * to the base class's parameter types. With no expressions, its one dirty flag only tracks whether
 * a bind pass is due.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityVipSkuBBindingImpl extends ActivityVipSkuBBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts as all ones; the constructor's invalidateAll then sets it to 0x1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lanbetra.now.R.id.bg_round_img, 1);
        sViewsWithIds.put(com.lanbetra.now.R.id.comment_content_rrl, 2);
        sViewsWithIds.put(com.lanbetra.now.R.id.feedback_banner, 3);
        sViewsWithIds.put(com.lanbetra.now.R.id.feedback_banner_indicator, 4);
        sViewsWithIds.put(com.lanbetra.now.R.id.recycler_sku, 5);
        sViewsWithIds.put(com.lanbetra.now.R.id.pay_submit_txt, 6);
        sViewsWithIds.put(com.lanbetra.now.R.id.sub_protocol_privacy, 7);
        sViewsWithIds.put(com.lanbetra.now.R.id.close_img, 8);
    }

    public ActivityVipSkuBBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // 9 slots: the root plus eight views mapped by id.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the flag; no view is changed.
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    private ActivityVipSkuBBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in by position, e.g. bindings[1] (bg_round_img) becomes videoView and
        // bindings[7] (sub_protocol_privacy) becomes title.
        super(bindingComponent, root, 0
                , (com.lanbetra.now.view.custom.BgVideoView) bindings[1]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.LinearLayout) bindings[2]
                , (com.youth.banner.Banner) bindings[3]
                , (com.youth.banner.indicator.CircleIndicator) bindings[4]
                , (com.coorchice.library.SuperTextView) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (android.widget.TextView) bindings[7]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags the root with this binding after its layout tag is cleared, then requests the first
        // pass.
        setRootTag(root);
        invalidateAll();
    }
}
