/*
 * Declares the sleep monitoring report's view fields and its two bindable variables, a
 * ClickHandler and a MonitoringReportDayEntity. Each variable is read through a getter and set
 * through an abstract setter that the subclass implements. The subclass maps the layout into an
 * array and passes nineteen views to the constructor by position. The constructor keeps sixteen of
 * them as public final fields, two of them under names that differ from their parameters.
 */
package com.lanbetra.now.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.hi.dhl.jprogressview.JProgressView;
import com.lanbetra.commlibrary.view.BetterGesturesRecyclerView;
import com.lanbetra.now.activity.monitor.report.SleepMonitoringReportActivity;
import com.lanbetra.now.bean.MonitoringReportDayEntity;
import com.lanbetra.now.view.custom.SleepCourseSleepStateView;
import com.lanbetra.now.view.custom.SleepCourseSnoreAnalysisView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Holds the sleep report views and two bound variables: a click handler and one day's report
 * entity.
 */
public abstract class LayoutAcSleepMonitoringReportBinding extends ViewDataBinding {
    // fields
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final AppCompatImageView backIcon;
    /**
     * In the subclass this holds the view registered under imgSleepQualityShare, and its clicks go
     * to the handler.
     */
    @NonNull
    public final AppCompatImageView shareIcon;
    /**
     * The subclass feeds it the day's quality, with 100 as the maximum.
     */
    @NonNull
    public final JProgressView progressView;
    @NonNull
    public final BetterGesturesRecyclerView recyclerView;
    @NonNull
    public final RoundedImageView avatarImage;
    @NonNull
    public final SleepCourseSleepStateView sleepStateView;
    @NonNull
    public final SleepCourseSnoreAnalysisView snoreAnalysisView;
    /**
     * In the subclass this is the view registered under stvBtnVipUnlockSleepAnalysis, and it
     * shares the same click listener as the share icon.
     */
    @NonNull
    public final SuperTextView shareButton;
    /**
     * Registered under tvSleepQualityTxt in the subclass, and it is also a click target for the
     * handler.
     */
    @NonNull
    public final AppCompatTextView titleText;
    /**
     * Set by the subclass from the sleep_report_score string resource, formatted with the day's
     * quality number.
     */
    @NonNull
    public final AppCompatTextView scoreText;
    @NonNull
    public final AppCompatTextView timeText;
    @NonNull
    public final AppCompatTextView durationText;
    @NonNull
    public final AppCompatTextView tipText;
    // variables
    @Bindable
    protected SleepMonitoringReportActivity.ClickHandler mHandler;
    /**
     * Returns the handler as last set, which is null until setHandler is called.
     */
    public SleepMonitoringReportActivity.ClickHandler getHandler() { return mHandler; }
    @Bindable
    protected MonitoringReportDayEntity mDayEntity;
    /**
     * Returns the day entity as last set, which is null until setDayEntity is called.
     */
    public MonitoringReportDayEntity getDayEntity() { return mDayEntity; }
    @NonNull
    public final LinearLayoutCompat vipUnlockContainer;
    @NonNull
    public final AppCompatTextView soundRecordingEmpty;

    /**
     * Arguments are matched by position; titleText, scoreText, timeText, durationText and tipText
     * are all AppCompatTextView, so swapping parameters would silently attach the wrong views.
     */
    protected LayoutAcSleepMonitoringReportBinding(Object bindingComponent, View root, int localFieldCount
        , FrameLayout container
        , AppCompatImageView backIcon
        , AppCompatImageView shareIcon
        , JProgressView progressView
        , BetterGesturesRecyclerView recyclerView
        , RoundedImageView avatarPlaceholder
        , LinearLayoutCompat linearLayoutCompat2
        , RoundedImageView avatarImage
        , SleepCourseSleepStateView sleepStateView
        , SleepCourseSnoreAnalysisView snoreAnalysisView
        , SuperTextView shareButton
        , AppCompatTextView titleText
        , AppCompatTextView scoreText
        , AppCompatTextView tipPlaceholderText
        , AppCompatTextView timeText
        , AppCompatTextView timePlaceholderText
        , AppCompatTextView durationText
        , AppCompatTextView tipText
        , AppCompatTextView phone
    ) {
        // Only the views stored below are reachable from outside; the other arguments get no
        // field.
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.backIcon = backIcon;
        this.shareIcon = shareIcon;
        this.progressView = progressView;
        this.recyclerView = recyclerView;
        this.avatarImage = avatarImage;
        this.sleepStateView = sleepStateView;
        this.snoreAnalysisView = snoreAnalysisView;
        this.shareButton = shareButton;
        this.titleText = titleText;
        this.scoreText = scoreText;
        this.timeText = timeText;
        this.durationText = durationText;
        this.tipText = tipText;
        // These two fields take views whose parameter names differ: vipUnlockContainer gets
        // linearLayoutCompat2, and soundRecordingEmpty gets tipPlaceholderText. No field is kept
        // for avatarPlaceholder, timePlaceholderText or phone.
        this.vipUnlockContainer = linearLayoutCompat2;
        this.soundRecordingEmpty = tipPlaceholderText;
    }
    /**
     * The concrete binding implements this setter; null is accepted.
     */
    public abstract void setHandler(@Nullable SleepMonitoringReportActivity.ClickHandler handler);

    /**
     * Accepts null, so bound expressions must handle a missing day entity.
     */
    public abstract void setDayEntity(@Nullable MonitoringReportDayEntity dayEntity);

}
