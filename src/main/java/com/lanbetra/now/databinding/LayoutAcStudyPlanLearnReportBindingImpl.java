/*
 * Binds a study-report layout to a StudyPlanReportEntity. setReport stores the entity and sets bit
 * 0x1; executeBindings then walks report, its inner report entity and week_study to fill three
 * text views. A null link anywhere in that chain leaves text null and numbers 0. A fourth view
 * gets a fixed minute-unit string only on the initial bind, marked by bit 0x4 from invalidateAll.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanbetra.now.R;
import com.lanbetra.now.bean.StudyPlanReportEntity;

public class LayoutAcStudyPlanLearnReportBindingImpl extends LayoutAcStudyPlanLearnReportBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 5 to 22 are views found by id; slots 1 to 4 are not in this table and are found
        // through binding tags, as is the root in slot 0.
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.tvBtnWeek, 6);
        sViewsWithIds.put(R.id.tvBtnMonth, 7);
        sViewsWithIds.put(R.id.tvBtnYear, 8);
        sViewsWithIds.put(R.id.clContainer, 9);
        sViewsWithIds.put(R.id.gl_vt_start_10, 10);
        sViewsWithIds.put(R.id.gl_vt_end_10, 11);
        sViewsWithIds.put(R.id.tv_the_near_future, 12);
        sViewsWithIds.put(R.id.tv_learning_today, 13);
        sViewsWithIds.put(R.id.view_bg_1, 14);
        sViewsWithIds.put(R.id.tv_study_this_week, 15);
        sViewsWithIds.put(R.id.view_bg_2, 16);
        sViewsWithIds.put(R.id.tvRecentLearningDuration, 17);
        sViewsWithIds.put(R.id.lineChart, 18);
        sViewsWithIds.put(R.id.view_bg_chart_1, 19);
        sViewsWithIds.put(R.id.view_bg_chart_2, 20);
        sViewsWithIds.put(R.id.view_bg_chart_3, 21);
        sViewsWithIds.put(R.id.view_bg_chart_4, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootView;

    public LayoutAcStudyPlanLearnReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the slot count, covering indices 0 to 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private LayoutAcStudyPlanLearnReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are ordered by the base constructor's parameters, not by slot, so every cast must
        // stay on the slot that holds that view type.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (com.db.williamchart.view.LineChartView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (com.coorchice.library.SuperTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[22]
            );
        this.mRootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        // These four are the views executeBindings writes to; clearing their tags removes the
        // markers mapBindings used to find them.
        this.scoreText.setTag(null);
        this.timeText.setTag(null);
        this.countText.setTag(null);
        this.dateText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the initial-bind bit; because 0x4 also falls inside the 0x5 mask, the
                // first bind fills all four views even before any report arrives.
                mDirtyFlags = 0x4L;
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
    public void setReport(@Nullable StudyPlanReportEntity Report) {
        this.mReport = Report;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces the change under property id 11 before scheduling the rebind that refreshes
        // the views.
        notifyPropertyChanged(11);
        // Bit 0x1 alone refreshes only the report-driven views; dateText keeps the unit string
        // from the last initial bind.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a setReport arriving during binding sets a fresh bit
            // and schedules another pass rather than being lost.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.lanbetra.now.bean.StudyPlanReportEntity report = this.mReport;
        java.lang.String reportEntityTodayTips = null;
        com.lanbetra.now.bean.StudyPlanReportEntity.ReportEntity reportReport = null;
        int weekStudyMinutes = 0;
        int weekStudyHours = 0;
        com.lanbetra.now.bean.StudyPlanReportEntity.ReportEntity.WeekStudy weekStudy = null;
        int reportEntityTodayStudy = 0;

        // Mask 0x5 matches either a new report or an initial bind. For example, a report with
        // today_study 45 and week_study 2 hours 30 minutes gives timeText 45 and countText the
        // pair 2, 30; a null report gives 0, 0 and 0.
        if ((dirtyFlags & 0x5L) != 0) {
            if(report != null) {
                reportReport = report.getReport();
            }
            if(reportReport != null) {
                weekStudy = reportReport.getWeek_study();
                reportEntityTodayStudy = reportReport.getToday_study();
                reportEntityTodayTips = reportReport.getToday_tips();
            }
            if(weekStudy != null) {
                weekStudyMinutes = weekStudy.getMinutes();
                weekStudyHours = weekStudy.getHours();
            }
        }
        // Uses the same mask as the block above, so values are pushed only when they were just
        // recomputed; on an initial bind with no report, scoreText gets null text.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scoreText, reportEntityTodayTips);
            BindingAdapters.bindStudyPlanTodayStudy(this.timeText, reportEntityTodayStudy);
            BindingAdapters.bindStudyPlanTime(this.countText, weekStudyHours, weekStudyMinutes);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The unit string is read from the view's own resources, so it follows that view's
            // context and locale.
            BindingAdapters.bindStudyPlanCompanyMinute(this.dateText, this.dateText.getResources().getString(R.string.string_unit_minute));
        }
    }
    // dirty flag: 0x1 report, 0x4 initial bind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
