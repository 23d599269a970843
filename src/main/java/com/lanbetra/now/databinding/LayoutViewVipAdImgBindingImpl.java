/*
 * Fills the VIP ad layout's two image views from a VipAdImgEntity. mapBindings collects twelve
 * views: slots 0 to 5 by binding tag and slots 6 to 11 through sViewsWithIds. setVipAdImg sets
 * dirty bit 0x1 and invalidateAll sets bit 0x2. When either bit is set, executeBindings reads the
 * right and left AdResourceBean image URLs and passes them to BindingAdapters.bindImageUrl for the
 * top and bottom images.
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
import com.lanbetra.now.bean.AdResourceBean;
import com.lanbetra.now.bean.VipAdImgEntity;

public class LayoutViewVipAdImgBindingImpl extends LayoutViewVipAdImgBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 6 to 11 are views found by id. Slots 0 to 5 carry tags, which the constructor
        // clears.
        sViewsWithIds.put(R.id.gl_hr_36, 6);
        sViewsWithIds.put(R.id.gl_vt_76, 7);
        sViewsWithIds.put(R.id.gl_vt_5, 8);
        sViewsWithIds.put(R.id.stvBg, 9);
        sViewsWithIds.put(R.id.stvContent, 10);
        sViewsWithIds.put(R.id.stvLine, 11);
    }

    public LayoutViewVipAdImgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 12, sIncludes, sViewsWithIds));
    }
    private LayoutViewVipAdImgBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slot 10 fills the parameter named actionButton, while slots 9 and 11 go to SuperTextView
        // parameters that the base class does not keep.
        super(bindingComponent, roots[0], 0
            , (Guideline) bindings[6]
            , (Guideline) bindings[8]
            , (Guideline) bindings[7]
            , (View) bindings[0]
            , (AppCompatImageView) bindings[3]
            , (AppCompatImageView) bindings[2]
            , (AppCompatTextView) bindings[5]
            , (AppCompatImageView) bindings[4]
            , (SuperTextView) bindings[9]
            , (SuperTextView) bindings[10]
            , (SuperTextView) bindings[11]
            , (ConstraintLayout) bindings[1]
            );
        this.background.setTag(null);
        this.imageTop.setTag(null);
        this.imageBottom.setTag(null);
        this.titleText.setTag(null);
        this.closeImage.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone falls inside the 0x3 mask, so a full invalidation rebinds both
                // images even with no entity set. A pending 0x1 is overwritten without changing
                // that outcome.
                mDirtyFlags = 0x2L;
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
    public void setVipAdImg(@Nullable VipAdImgEntity VipAdImg) {
        this.mVipAdImg = VipAdImg;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners that the variable with generated id 11 changed. The
        // view update itself happens in the rebind requested next.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once after the lock is released, so every later read in this pass sees
        // the same entity.
        VipAdImgEntity vipAdImg = mVipAdImg;
        String vipCenterLeftImgURL = null;
        AdResourceBean vipCenterRight = null;
        AdResourceBean vipCenterLeft = null;
        String vipCenterRightImgURL = null;

        // Both URLs stay null when the entity is null, and each one stays null when its resource
        // is missing. For example, setVipAdImg(null) leaves flags at 0x1, and this pass sends null
        // to both image views.
        if ((dirtyFlags & 0x3L) != 0) {
                if (vipAdImg != null) {
                    // read vipAdImg.vip_center_left
                    vipCenterLeft = vipAdImg.getVip_center_left();
                    // read vipAdImg.vip_center_right
                    vipCenterRight = vipAdImg.getVip_center_right();
                }

                if (vipCenterLeft != null) {
                    // read vipAdImg.vip_center_left.imgURL
                    vipCenterLeftImgURL = vipCenterLeft.getImgURL();
                }
                if (vipCenterRight != null) {
                    // read vipAdImg.vip_center_right.imgURL
                    vipCenterRightImgURL = vipCenterRight.getImgURL();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // imageTop gets the vip_center_right URL and imageBottom gets the vip_center_left URL.
            BindingAdapters.bindImageUrl(this.imageTop, vipCenterRightImgURL);
            BindingAdapters.bindImageUrl(this.imageBottom, vipCenterLeftImgURL);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vipAdImg
        flag 1 (0x2L): null
    flag mapping end*/
}
