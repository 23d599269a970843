/*
 * Binds a study-plan share card to a report's share configuration: an avatar image, a QR-code
 * image and six text views. setShareConfig stores the config, sets bit 0x1 and requests a rebind,
 * while invalidateAll sets bit 0x2. executeBindings takes and clears the bits under the lock. If
 * either bit is set, it reads the config, turns three numbers into text and pushes everything to
 * the views. Views located only by id are handed to the parent for direct access; the binding
 * writes only to views whose tags it clears.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanbetra.now.R;

public class LayoutViewStudyPlanShareBindingImpl extends LayoutViewStudyPlanShareBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps eleven view ids to slots 9 through 19. mapBindings fills the lower slots from
        // layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clContainer, 9);
        sViewsWithIds.put(R.id.riv_img_bg, 10);
        sViewsWithIds.put(R.id.imgSrc1, 11);
        sViewsWithIds.put(R.id.img_logo, 12);
        sViewsWithIds.put(R.id.riv_img_bg_1, 13);
        sViewsWithIds.put(R.id.view_bg_top5, 14);
        sViewsWithIds.put(R.id.tv_duration_txt, 15);
        sViewsWithIds.put(R.id.tv_clock_count_txt, 16);
        sViewsWithIds.put(R.id.tv_payment_for_a_single_engagement_txt, 17);
        sViewsWithIds.put(R.id.view_bg_center, 18);
        sViewsWithIds.put(R.id.tv_scan_qr_codes, 19);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    public LayoutViewStudyPlanShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty is one more than the highest slot index used, 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private LayoutViewStudyPlanShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow LayoutViewStudyPlanShareBinding's parameter order, not slot order. Each cast must match
        // the view type actually found at that slot.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[10]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[14]
            );
        // Tags are cleared after mapBindings has read them. Only the views this binding writes to,
        // plus the root, are cleared.
        this.avatarImage.setTag(null);
        this.logoImage.setTag(null);
        // The root LinearLayoutCompat is slot 0 and is kept privately rather than passed to the
        // parent.
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.footnoteText.setTag(null);
        this.footerText.setTag(null);
        this.titleText.setTag(null);
        this.scoreText.setTag(null);
        this.subtitleText.setTag(null);
        this.dateText.setTag(null);
        setRootTag(root);
        // Starts with the refresh bit, so the first pass binds every view even before a config is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces the initial all-ones field value, and 0x2 lies in the 0x3
                // mask used in executeBindings.
                mDirtyFlags = 0x2L;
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
    public void setShareConfig(@Nullable com.lanbetra.now.bean.StudyPlanReportEntity.ShareConfig ShareConfig) {
        // Stored in the parent's bindable field and read once per pass by executeBindings.
        this.shareConfig = ShareConfig;
        synchronized(this) {
            // Handled exactly like a full refresh, since both bits fall under mask 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change callbacks that the bindable value changed. This is separate
        // from scheduling the view update below.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under the lock means a setter running during the pass leaves its bit
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These are the defaults when the config is null: counts stay 0 and strings stay null.
        int shareConfigTotal_practise_days = 0;
        java.lang.String shareConfigNickname = null;
        java.lang.String shareConfigAvatar = null;
        int shareConfigActice_rate = 0;
        java.lang.String shareConfigQa_code = null;
        int shareConfigToday_practise_min = 0;
        com.lanbetra.now.bean.StudyPlanReportEntity.ShareConfig shareConfig = this.shareConfig;
        java.lang.String shareConfigTitle = null;
        java.lang.String shareConfigSubtitle = null;
        java.lang.String acticeRateText = null;
        java.lang.String totalPractiseDaysText = null;
        java.lang.String todayPractiseMinText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Example: with no config, the active-rate resource is formatted with 0 and both
                // count texts become "0".
                if (shareConfig != null) {
                    // read shareConfig.avatar
                    shareConfigAvatar = shareConfig.getAvatar();
                    // read shareConfig.actice_rate
                    shareConfigActice_rate = shareConfig.getActice_rate();
                    // read shareConfig.total_practise_days
                    shareConfigTotal_practise_days = shareConfig.getTotal_practise_days();
                    // read shareConfig.qa_code
                    shareConfigQa_code = shareConfig.getQa_code();
                    // read shareConfig.today_practise_min
                    shareConfigToday_practise_min = shareConfig.getToday_practise_min();
                    // read shareConfig.nickname
                    shareConfigNickname = shareConfig.getNickname();
                    // read shareConfig.title
                    shareConfigTitle = shareConfig.getTitle();
                    // read shareConfig.subtitle
                    shareConfigSubtitle = shareConfig.getSubtitle();
                }


                // format the active rate into @string/string_actice_rate
                acticeRateText = scoreText.getResources().getString(R.string.string_actice_rate, Integer.valueOf(shareConfigActice_rate));
                // read String.valueOf(shareConfig.total_practise_days)
                totalPractiseDaysText = java.lang.String.valueOf(shareConfigTotal_practise_days);
                // read String.valueOf(shareConfig.today_practise_min)
                todayPractiseMinText = java.lang.String.valueOf(shareConfigToday_practise_min);
        }
        // Uses the same mask as above, so views change only in passes that just read the config.
        if ((dirtyFlags & 0x3L) != 0) {

            // A null avatar URL is passed to bindImageUrl unchanged.
            BindingAdapters.bindImageUrl(this.avatarImage, shareConfigAvatar);
            // The QR-code string goes with two fixed int arguments, both 350; a null code is
            // passed through as is.
            BindingAdapters.bindQrCodeImage(this.logoImage, shareConfigQa_code, 350, 350);
            // Minutes and days are shown as plain numbers; only the active rate goes through a
            // string resource.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footnoteText, todayPractiseMinText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerText, totalPractiseDaysText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, shareConfigTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scoreText, acticeRateText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, shareConfigSubtitle);
            // The date text is filled with the config's nickname.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, shareConfigNickname);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shareConfig
        flag 1 (0x2L): null
    flag mapping end*/
}
