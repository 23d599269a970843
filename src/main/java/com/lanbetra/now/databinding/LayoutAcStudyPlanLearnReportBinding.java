/*
 * Base for the learning report binding. It holds the views the Impl writes to and the report
 * variable, and leaves setReport to the Impl, which stores the report, marks it dirty and
 * schedules a rebind. The Impl's executeBindings fills scoreText, timeText, countText and
 * dateText, while lineChart and timeUnitText are kept but not written by that Impl.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.db.williamchart.view.LineChartView;
import com.lanbetra.now.bean.StudyPlanReportEntity;

/**
 * Report screen binding. Of the many text and line views passed in, only the chart, score, time
 * unit, count and date views are kept as fields.
 */
public abstract class LayoutAcStudyPlanLearnReportBinding extends ViewDataBinding {
  @NonNull
  public final LineChartView lineChart;

  @NonNull
  public final AppCompatTextView scoreText;

  @NonNull
  public final AppCompatTextView timeUnitText;

  @NonNull
  public final AppCompatTextView timeText;

  @NonNull
  public final AppCompatTextView countText;

  @NonNull
  public final AppCompatTextView dateText;

  /**
   * Set only through setReport, which subclasses implement.
   */
  @Bindable
  protected StudyPlanReportEntity mReport;

  /**
   * Of the twenty-two views passed in, the guidelines, the record button, the sum texts and the
   * six line views are dropped after the call, so only the six fields stay reachable from the
   * binding.
   */
  protected LayoutAcStudyPlanLearnReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentLayout, Guideline guidelineOne, Guideline guidelineTwo,
      LineChartView lineChart, AppCompatTextView scoreText, AppCompatTextView sumTimeText,
      AppCompatTextView sumTimeUnitText, AppCompatTextView sumTimeDescText,
      AppCompatTextView timeText, AppCompatTextView timeUnitText, AppCompatTextView sumCountText,
      AppCompatTextView sumCountUnitText, AppCompatTextView countText,
      AppCompatTextView countUnitText, SuperTextView recordButton, AppCompatTextView dateText,
      View lineView1, View lineView2, View lineView3, View lineView4, View lineView5,
      View lineView6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineChart = lineChart;
    this.scoreText = scoreText;
    this.timeUnitText = timeUnitText;
    this.timeText = timeText;
    this.countText = countText;
    this.dateText = dateText;
  }

  /**
   * Nullable. Subclasses define what the kept views show when there is no report.
   */
  public abstract void setReport(@Nullable StudyPlanReportEntity report);

  /**
   * The Impl does not override this, so the report can be set only through setReport, and a
   * generic call with any id returns false.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
