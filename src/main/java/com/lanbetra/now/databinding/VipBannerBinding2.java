/*
 * Binds a SubSkuInfo held in skuInfo to a VIP banner layout. The constructor maps 20 slots: slot 0
 * is the root, 1 to 5 are the views the binding writes to, and 6 to 19 come from viewsWithIds.
 * executeBindings takes and clears the dirty bits under the lock, reads the title, alert texts,
 * background image and template type from skuInfo, and when either low bit was set pushes them
 * into the views, hiding the group for template type 0.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbetra.now.R;
import com.lanbetra.now.bean.SubSkuInfo;
import com.lanbetra.now.view.custom.BottomVipTimerView;
import com.youth.banner.Banner;

public class VipBannerBinding2 extends VipBottomBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.gl_hr_12, 6);
        viewsWithIds.put(R.id.gl_hr_28, 7);
        viewsWithIds.put(R.id.gl_hr_83, 8);
        viewsWithIds.put(R.id.gl_vt_03, 9);
        viewsWithIds.put(R.id.gl_vt_97, 10);
        viewsWithIds.put(R.id.imgBg, 11);
        viewsWithIds.put(R.id.recyclerView, 12);
        viewsWithIds.put(R.id.bottom_vip_timer_view, 13);
        viewsWithIds.put(R.id.imgBgView, 14);
        viewsWithIds.put(R.id.purchase_vip_banner_view, 15);
        viewsWithIds.put(R.id.purchase_vip_banner, 16);
        viewsWithIds.put(R.id.recyclerViewTwo, 17);
        viewsWithIds.put(R.id.bottomVipTimerViewTwo, 18);
        viewsWithIds.put(R.id.imgClose, 19);
    }

    /**
     * The -1 start is replaced at once: the constructor ends with invalidateAll, which sets 0x2.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final ConstraintLayout rootLayout;

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copied and reset under the lock so changes made during binding set fresh bits for
            // the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SubSkuInfo subSkuInfo = this.skuInfo;
        // Only bits 0x1 and 0x2 matter here; invalidateAll sets 0x2, so after it the values are
        // always recomputed.
        long changed = dirtyFlags & 0x3L;
        // 0 is View.VISIBLE, kept unless the template test below picks GONE.
        int groupVisibility = 0;
        java.lang.String bgImg = null;
        java.lang.String alertSubtitle = null;
        java.lang.String alertTitle = null;
        java.lang.String title = null;
        if (changed != 0) {
            int templateType = 0;
            // A null skuInfo leaves every text and the image URL null and templateType 0, so the
            // group is hidden.
            if (subSkuInfo != null) {
                alertSubtitle = subSkuInfo.getAlert_subtitle();
                alertTitle = subSkuInfo.getAlert_title();
                templateType = subSkuInfo.getTemplate_type();
                title = subSkuInfo.getTitle();
                bgImg = subSkuInfo.getBg_img();
            }
            boolean defaultTemplate = templateType == 0;
            if (changed != 0) {
                // Records the branch in the local copy only: 0x8 for template 0, 0x4 otherwise;
                // the 0x3 test below ignores these bits.
                dirtyFlags |= defaultTemplate ? 0x8L : 0x4L;
            }
            // the group is hidden for the default template
            if (defaultTemplate) {
                groupVisibility = View.GONE;
            }
        }
        // Example: after invalidateAll with template_type 2, flags are 0x2, then 0x6; 0x6 & 0x3 is
        // 2, so the views update and the group stays visible.
        if ((dirtyFlags & 0x3L) != 0) {
            this.vipGroup.setVisibility(groupVisibility);
            BindingAdapters.bindImageUrl(this.coverImage, bgImg);
            // Pairing as written: priceText shows the alert subtitle, durationText the alert title
            // and actionText the title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, alertSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationText, alertTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionText, title);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public VipBannerBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots: index 19 is the highest in viewsWithIds, plus slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, includes, viewsWithIds));
    }
    private VipBannerBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the superclass constructor expects at that position; 1 to
        // 5 are the views updated in executeBindings.
        super(bindingComponent, root, 0
            , (BottomVipTimerView) bindings[13]
            , (BottomVipTimerView) bindings[18]
            , (Guideline) bindings[6]
            , (Guideline) bindings[7]
            , (Guideline) bindings[8]
            , (Guideline) bindings[9]
            , (Guideline) bindings[10]
            , (Group) bindings[5]
            , (AppCompatImageView) bindings[11]
            , (AppCompatImageView) bindings[14]
            , (AppCompatImageView) bindings[19]
            , (AppCompatImageView) bindings[4]
            , (Banner) bindings[16]
            , (LinearLayoutCompat) bindings[15]
            , (RecyclerView) bindings[12]
            , (RecyclerView) bindings[17]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[1]
            );
        // Tags on the bound views and the root are cleared once the views have been looked up.
        this.vipGroup.setTag(null);
        this.coverImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.priceText.setTag(null);
        this.durationText.setTag(null);
        this.actionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
