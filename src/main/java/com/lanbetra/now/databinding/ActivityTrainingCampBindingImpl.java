/*
 * Builds the training camp binding from an inflated hierarchy. The public constructor maps the
 * layout into 15 slots: fourteen found through the ids in sViewsWithIds, plus slot 0 as the root.
 * The private constructor casts them by position into the parent's constructor. There are no
 * variables or listeners, so invalidateAll only raises a flag that the next executeBindings
 * clears.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.coorchice.library.SuperTextView;
import com.lanbetra.commlibrary.view.BetterGesturesRecyclerView;
import com.lanbetra.now.R;
import com.lanbetra.now.view.VipTopBannerImgView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

public class ActivityTrainingCampBindingImpl extends ActivityTrainingCampBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These slot numbers are what the private constructor indexes. For example, slot 12
        // (fq_name_txt) becomes btnOne, and slot 5 (training_tv_more_training_camp) becomes
        // vipAdRenewTitle.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vipTopBannerImgView, 1);
        sViewsWithIds.put(R.id.banner, 2);
        sViewsWithIds.put(R.id.sub_tile_name_txt, 3);
        sViewsWithIds.put(R.id.train_recycler, 4);
        sViewsWithIds.put(R.id.training_tv_more_training_camp, 5);
        sViewsWithIds.put(R.id.training_tv_user_evaluation, 6);
        sViewsWithIds.put(R.id.training_banner_user_evaluation_con_layout, 7);
        sViewsWithIds.put(R.id.training_banner_user_evaluation, 8);
        sViewsWithIds.put(R.id.training_banner_user_evaluation_indicator, 9);
        sViewsWithIds.put(R.id.training_tv_consulting_way, 10);
        sViewsWithIds.put(R.id.img_recycler, 11);
        sViewsWithIds.put(R.id.fq_name_txt, 12);
        sViewsWithIds.put(R.id.fq_recycler, 13);
        sViewsWithIds.put(R.id.bottom_space, 14);
    }

    public ActivityTrainingCampBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15
                , sIncludes, sViewsWithIds));
    }
    private ActivityTrainingCampBindingImpl(DataBindingComponent bindingComponent, View root
            , Object[] bindings){
        super(bindingComponent, root, 0
                , (Banner) bindings[2]
                , (Space) bindings[14]
                , (SuperTextView) bindings[12]
                , (BetterGesturesRecyclerView) bindings[13]
                , (BetterGesturesRecyclerView) bindings[11]
                , (SmartRefreshLayout) bindings[0]
                , (SuperTextView) bindings[3]
                , (BetterGesturesRecyclerView) bindings[4]
                , (Banner) bindings[8]
                , (ConstraintLayout) bindings[7]
                , (RectangleIndicator) bindings[9]
                , (SuperTextView) bindings[10]
                , (TextView) bindings[5]
                , (SuperTextView) bindings[6]
                , (VipTopBannerImgView) bindings[1]
        );
        // refreshLayout is slot 0, the root view, and it is the only view whose tag is cleared
        // here.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the all-bits initial value of mDirtyFlags, set by its initializer right after the
     * super call, with 0x1.
     */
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

    /**
     * There are no bindings to apply, so a pass only resets the flags, and hasPendingBindings then
     * returns false.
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
