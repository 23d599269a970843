/*
 * Holds typed, final references to the views of the yearly sleep course report: an average sleep
 * duration view, a wake-up time view, two lamp-out analysis views, a recommendation view, a snore
 * view and a title. A concrete subclass resolves the views and passes them to the protected
 * constructor, which stores each in its field. Callers then reach the views through these fields
 * without any lookups.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.now.view.custom.SleepCourseAverageSleepDurationView;
import com.lanbetra.now.view.custom.SleepCourseLampOutAnalysisView;
import com.lanbetra.now.view.custom.SleepCourseRecommendView;
import com.lanbetra.now.view.custom.SleepCourseSnoreAnalysisView;
import com.lanbetra.now.view.custom.SleepCourseWakeUpTimeView;
import com.lanbetra.now.view.custom.TitleSleepMonitoringView;

public abstract class LayoutFmSleepMonitoringReportCourseYearBinding extends ViewDataBinding {
  @NonNull
  public final SleepCourseAverageSleepDurationView scAverageSleepDuration;

  @NonNull
  public final SleepCourseWakeUpTimeView scFatigueTimeState;

  @NonNull
  public final SleepCourseLampOutAnalysisView scGetListView;

  @NonNull
  public final SleepCourseRecommendView scIssue;

  @NonNull
  public final SleepCourseLampOutAnalysisView scLampOut;

  @NonNull
  public final SleepCourseSnoreAnalysisView scSnore;

  @NonNull
  public final TitleSleepMonitoringView ttSleepMonitoring;

  /**
   * The parameter order differs from the field order, so a subclass must pass views in exactly
   * this sequence. scLampOut and scGetListView share a type, so the compiler cannot catch the two
   * being swapped.
   */
  protected LayoutFmSleepMonitoringReportCourseYearBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SleepCourseRecommendView scIssue, SleepCourseAverageSleepDurationView scAverageSleepDuration,
      LinearLayoutCompat wakeUpTimeLayout, SleepCourseWakeUpTimeView scFatigueTimeState,
      SleepCourseLampOutAnalysisView scLampOut, SleepCourseSnoreAnalysisView scSnore,
      SleepCourseLampOutAnalysisView scGetListView,
      TitleSleepMonitoringView ttSleepMonitoring) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scAverageSleepDuration = scAverageSleepDuration;
    this.scFatigueTimeState = scFatigueTimeState;
    this.scGetListView = scGetListView;
    this.scIssue = scIssue;
    this.scLampOut = scLampOut;
    this.scSnore = scSnore;
    this.ttSleepMonitoring = ttSleepMonitoring;
  }
}
