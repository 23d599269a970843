/*
 * Holds typed references to the four views of a sleep course wake-up time layout: an analysis
 * view, a rounded icon, a line chart and a title text. A subclass looks the views up and passes
 * them to the constructor, which stores each one in a public final field.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.now.view.custom.LineChartInScrollView;
import com.lanbetra.now.view.custom.SleepCourseDataAnalysisView;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class LayoutViewSleepCourseWakeUpTimeBinding extends ViewDataBinding {
  @NonNull
  public final SleepCourseDataAnalysisView analysisView;

  @NonNull
  public final RoundedImageView iconLeft;

  @NonNull
  public final LineChartInScrollView lineChart;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * The local field count goes to the base class unchanged, and the four views are kept in the
   * order given.
   */
  protected LayoutViewSleepCourseWakeUpTimeBinding(Object _bindingComponent, View _root, int _localFieldCount, SleepCourseDataAnalysisView analysisView, RoundedImageView iconLeft, LineChartInScrollView lineChart, AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.analysisView = analysisView;
    this.iconLeft = iconLeft;
    this.lineChart = lineChart;
    this.titleText = titleText;
  }
}
