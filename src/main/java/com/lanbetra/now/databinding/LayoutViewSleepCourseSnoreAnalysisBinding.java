/*
 * Stores the five views of the snore analysis layout in final fields set once by the constructor:
 * an analysis view, a bar chart, a cover image, a monitoring view and a title. It overrides none
 * of the binding methods, so variable handling, field changes and the binding pass are all left to
 * the subclass.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.BarChart;
import com.lanbetra.now.view.custom.SleepCourseDataAnalysisView;
import com.lanbetra.now.view.custom.UnLockSleepMonitoringView;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class LayoutViewSleepCourseSnoreAnalysisBinding extends ViewDataBinding {
  @NonNull
  public final SleepCourseDataAnalysisView analysisView;

  @NonNull
  public final BarChart chart;

  @NonNull
  public final RoundedImageView coverImage;

  @NonNull
  public final UnLockSleepMonitoringView monitoringView;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Parameters follow the field order, and the subclass fills them from id-mapped slots 1 to 5 in
   * that same order.
   */
  protected LayoutViewSleepCourseSnoreAnalysisBinding(Object _bindingComponent, View _root, int _localFieldCount, SleepCourseDataAnalysisView analysisView, BarChart chart, RoundedImageView coverImage, UnLockSleepMonitoringView monitoringView, AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.analysisView = analysisView;
    this.chart = chart;
    this.coverImage = coverImage;
    this.monitoringView = monitoringView;
    this.titleText = titleText;
  }
}
