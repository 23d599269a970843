/*
 * Fills a share card from a day report and a user. setReportDay ORs in bit 0x1, setUser ORs in bit
 * 0x2 and invalidateAll sets 0x4, and each then requests a rebind. executeBindings copies and
 * clears the flags under the lock, reads report values when mask 5 matches and reads user values
 * when mask 6 matches. It writes each group only to its own views, so changing one variable leaves
 * the other group's views as they were. Eighteen views are mapped: slots 8 to 17 come through the
 * resource-id table and the rest from the layout.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.hi.dhl.jprogressview.JProgressView;
import com.lanbetra.now.R;
import com.lanbetra.now.bean.MonitoringReportDayDataEntity;
import com.lanbetra.now.bean.MonitoringReportDayEntity;
import com.lanbetra.now.bean.User;
import com.lanbetra.now.util.DateUtil;
import com.lanbetra.now.view.custom.SleepCourseSleepStateView;
import com.makeramen.roundedimageview.RoundedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public class LayoutViewSleepMonitoringShareBindingImpl extends LayoutViewSleepMonitoringShareBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * The bits are 0x1 for the report day, 0x2 for the user and 0x4 for a full rebind.
     */
    private long mDirtyFlags;
    @NonNull
    private final LinearLayoutCompat rootLayout;

    public LayoutViewSleepMonitoringShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private LayoutViewSleepMonitoringShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CircleImageView) bindings[1], (AppCompatImageView) bindings[15], (AppCompatImageView) bindings[13], (JProgressView) bindings[4], (RoundedImageView) bindings[8], (SleepCourseSleepStateView) bindings[12], (AppCompatTextView) bindings[16], (AppCompatTextView) bindings[17], (AppCompatTextView) bindings[14], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[3]);
        // The constructor sets every bit here, and invalidateAll at the end narrows the flags to
        // 0x4.
        this.mDirtyFlags = -1;
        this.avatarImage.setTag(null);
        this.progressView.setTag(null);
        // Slot 0 is the root layout, which is kept here because the base class has no field for
        // it.
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.sleepDurationText.setTag(null);
        this.scoreText.setTag(null);
        this.timeText.setTag(null);
        this.dateText.setTag(null);
        this.tipText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // com.lanbetra.now.databinding.LayoutViewSleepMonitoringShareBinding
    public void setReportDay(@Nullable MonitoringReportDayEntity reportDay) {
        this.mReportDay = reportDay;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Notifies id 11 and schedules a pass; only bit 0x1 is added, so the user views are not
        // rewritten.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override // com.lanbetra.now.databinding.LayoutViewSleepMonitoringShareBinding
    public void setUser(@Nullable User user) {
        this.mUser = user;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        // Id 35 is used for the user, and bit 0x2 limits the pass to the avatar, name and tip
        // views.
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        MonitoringReportDayDataEntity infoData;
        String dateTip2;
        int statusQuality;
        String sleepDurationTxt;
        String timeTxt;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MonitoringReportDayEntity reportDayEntity = this.mReportDay;
        User itemUser = this.mUser;
        // Mask 5 covers bits 0x1 and 0x4. For example, after setUser alone the flags are 0x2, and
        // 0x2 & 5 is 0, so the report views are left alone.
        if ((dirtyFlags & 5) != 0) {
            if (reportDayEntity != null) {
                infoData = reportDayEntity.getData();
            } else {
                infoData = null;
            }
            // With no report or no data, the range and duration are null and the quality is 0.
            if (infoData != null) {
                dateTip2 = infoData.getSleep_range();
                statusQuality = infoData.getQuality();
                sleepDurationTxt = infoData.getDuration();
            } else {
                dateTip2 = null;
                statusQuality = 0;
                sleepDurationTxt = null;
            }
            // The quality is formatted into the minute-count string, and with no data it is
            // formatted as 0.
            timeTxt = this.scoreText.getResources().getString(R.string.string_study_plan_minute_count, Integer.valueOf(statusQuality));
        } else {
            dateTip2 = null;
            statusQuality = 0;
            sleepDurationTxt = null;
            timeTxt = null;
        }
        String avatar = null;
        String nickName = null;
        String dateTip = null;
        String completeTxt = null;
        if ((dirtyFlags & 6) != 0) {
            // A null user leaves the registration days, nickname and avatar null.
            if (itemUser != null) {
                String dateTip3 = itemUser.getRegDays();
                nickName = itemUser.getNickname();
                avatar = itemUser.getAvatar();
                dateTip = dateTip3;
            }
            // The tip string is built even with a null user: today's date from DateUtil and the
            // registration-days value, which may be null, fill it.
            completeTxt = this.tipText.getResources().getString(R.string.string_share_course_complete_txt, DateUtil.getTodayDate(), dateTip);
        }
        if ((dirtyFlags & 6) != 0) {
            // The nickname is written to sleepDurationText and the completion tip to tipText.
            BindingAdapters.bindImageUrl(this.avatarImage, avatar);
            TextViewBindingAdapter.setText(this.sleepDurationText, nickName);
            TextViewBindingAdapter.setText(this.tipText, completeTxt);
        }
        if ((dirtyFlags & 5) != 0) {
            // The quality is passed to the progress adapter with the constant 100 and null, and
            // the report's range and duration go to timeText and dateText.
            BindingAdapters.bindProgress(this.progressView, statusQuality, 100, null);
            TextViewBindingAdapter.setText(this.scoreText, timeTxt);
            TextViewBindingAdapter.setText(this.timeText, dateTip2);
            TextViewBindingAdapter.setText(this.dateText, sleepDurationTxt);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 matches both mask 5 and mask 6, so the next pass rewrites every bound view.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    static {
        // This block runs at class initialisation, before any constructor, so mapBindings already
        // sees the ids for slots 8 to 17.
        sViewsWithIds.put(R.id.rivSleepQuality, 8);
        sViewsWithIds.put(R.id.tvSleepQualityTxt, 9);
        sViewsWithIds.put(R.id.tvSleepQualityInBedTimeLabel, 10);
        sViewsWithIds.put(R.id.tvSleepQualitySleepDurationThisTimeTxt, 11);
        sViewsWithIds.put(R.id.sleepCourseSleepStateView, 12);
        sViewsWithIds.put(R.id.imgQR, 13);
        sViewsWithIds.put(R.id.tvGetVip, 14);
        sViewsWithIds.put(R.id.imgLogo, 15);
        sViewsWithIds.put(R.id.tvAppName, 16);
        sViewsWithIds.put(R.id.tvDesc, 17);
    }
}
