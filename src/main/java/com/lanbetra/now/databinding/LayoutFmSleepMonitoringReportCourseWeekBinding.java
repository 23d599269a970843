/*
 * Exposes six weekly sleep course report views as public final fields, each assigned exactly once
 * during construction. It binds no variables and observes no fields, so both overrides here just
 * return false. The subclass decides which located view goes into each parameter.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.now.view.custom.SleepCourseAverageSleepDurationView;
import com.lanbetra.now.view.custom.SleepCourseLampOutAnalysisView;
import com.lanbetra.now.view.custom.SleepCourseRecommendView;
import com.lanbetra.now.view.custom.SleepCourseSleepQualityView;
import com.lanbetra.now.view.custom.SleepCourseSnoreAnalysisView;
import com.lanbetra.now.view.custom.TitleSleepMonitoringView;

/**
 * Abstract base that holds the sleep-course views. A concrete binding maps them from the layout
 * and passes them in through the constructor.
 */
public abstract class LayoutFmSleepMonitoringReportCourseWeekBinding extends ViewDataBinding {
  @NonNull
  public final SleepCourseRecommendView recommendView;

  @NonNull
  public final SleepCourseAverageSleepDurationView averageSleepDurationView;

  @NonNull
  public final SleepCourseLampOutAnalysisView lampOutAnalysisView;

  @NonNull
  public final SleepCourseSleepQualityView sleepQualityView;

  @NonNull
  public final SleepCourseSnoreAnalysisView snoreAnalysisView;

  @NonNull
  public final TitleSleepMonitoringView monitoringTitleView;

  /**
   * The second parameter, renRecyclerLayout, is not kept in any field, so only six of the seven
   * view arguments are stored.
   */
  protected LayoutFmSleepMonitoringReportCourseWeekBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SleepCourseRecommendView recommendView, LinearLayoutCompat renRecyclerLayout,
      SleepCourseAverageSleepDurationView averageSleepDurationView,
      SleepCourseLampOutAnalysisView lampOutAnalysisView,
      SleepCourseSleepQualityView sleepQualityView,
      SleepCourseSnoreAnalysisView snoreAnalysisView,
      TitleSleepMonitoringView monitoringTitleView) {
    // _localFieldCount goes straight to ViewDataBinding, which uses it to size its tracking of
    // observed fields, so it must match what the concrete subclass passes.
    super(_bindingComponent, _root, _localFieldCount);
    this.recommendView = recommendView;
    this.averageSleepDurationView = averageSleepDurationView;
    this.lampOutAnalysisView = lampOutAnalysisView;
    this.sleepQualityView = sleepQualityView;
    this.snoreAnalysisView = snoreAnalysisView;
    this.monitoringTitleView = monitoringTitleView;
  }

  /**
   * Rejects every variable id by returning false and ignores the value.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  /**
   * This always returns false because there are no observed fields, which matches the local field
   * count of 0 that the subclass passes.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
