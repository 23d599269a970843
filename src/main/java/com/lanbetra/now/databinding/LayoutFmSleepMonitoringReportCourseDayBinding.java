/*
 * Holds typed references to the six views of a daily sleep report page: a recommendation view, an
 * empty-state text, a list, sleep-state and snore analysis views, and a title. A concrete subclass
 * finds these views and passes them to the constructor once. Callers then read them through the
 * public final fields.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbetra.now.view.custom.SleepCourseRecommendView;
import com.lanbetra.now.view.custom.SleepCourseSleepStateView;
import com.lanbetra.now.view.custom.SleepCourseSnoreAnalysisView;
import com.lanbetra.now.view.custom.TitleSleepMonitoringView;

public abstract class LayoutFmSleepMonitoringReportCourseDayBinding extends ViewDataBinding {
  @NonNull
  public final SleepCourseRecommendView adView;

  @NonNull
  public final AppCompatTextView emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SleepCourseSleepStateView sleepCourseSleepStateView;

  @NonNull
  public final SleepCourseSnoreAnalysisView sleepCourseSnoreAnalysisView;

  @NonNull
  public final TitleSleepMonitoringView titleSleepMonitoring;

  /**
   * Copies each view argument into the field of the same name and does nothing else with them.
   * _localFieldCount is passed to ViewDataBinding unchanged.
   */
  protected LayoutFmSleepMonitoringReportCourseDayBinding(Object _bindingComponent, View _root, int _localFieldCount, SleepCourseRecommendView adView, AppCompatTextView emptyView, RecyclerView recyclerView, SleepCourseSleepStateView sleepCourseSleepStateView, SleepCourseSnoreAnalysisView sleepCourseSnoreAnalysisView, TitleSleepMonitoringView titleSleepMonitoring) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.sleepCourseSleepStateView = sleepCourseSleepStateView;
    this.sleepCourseSnoreAnalysisView = sleepCourseSnoreAnalysisView;
    this.titleSleepMonitoring = titleSleepMonitoring;
  }
}
