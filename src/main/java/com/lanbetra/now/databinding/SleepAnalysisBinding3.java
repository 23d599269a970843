/*
 * Declares view references for a layout holding a bar chart, two rounded images, a title text view
 * and two custom views, each assigned once in the constructor. The class accepts no layout
 * variables and ignores field changes, so these views are reached only through the fields.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.BarChart;
import com.lanbetra.now.view.custom.SleepCourseDataAnalysisView;
import com.lanbetra.now.view.custom.UnLockSleepMonitoringView;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class SleepAnalysisBinding3 extends ViewDataBinding {
  @NonNull
  public final SleepCourseDataAnalysisView analysisView;
  
  @NonNull
  public final BarChart chart;
  
  @NonNull
  public final RoundedImageView coverImage;
  
  @NonNull
  public final UnLockSleepMonitoringView monitoringView;
  
  @NonNull
  public final RoundedImageView thumbImage;
  
  @NonNull
  public final AppCompatTextView titleText;
  
  /**
   * Parameters map by position, not by field order: the first RoundedImageView becomes coverImage
   * and the second becomes thumbImage, so reordering arguments in a caller swaps the two images.
   */
  protected SleepAnalysisBinding3(Object paramObject, View paramView, int paramInt, BarChart paramBarChart, RoundedImageView paramRoundedImageView1, RoundedImageView paramRoundedImageView2, SleepCourseDataAnalysisView paramSleepCourseDataAnalysisView, AppCompatTextView paramAppCompatTextView, UnLockSleepMonitoringView paramUnLockSleepMonitoringView) {
    super(paramObject, paramView, paramInt);
    this.chart = paramBarChart;
    this.coverImage = paramRoundedImageView1;
    this.thumbImage = paramRoundedImageView2;
    this.analysisView = paramSleepCourseDataAnalysisView;
    this.titleText = paramAppCompatTextView;
    this.monitoringView = paramUnLockSleepMonitoringView;
  }

  /**
   * No variable ID is recognized, so setting a variable has no effect.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  /**
   * Returning false means observed field changes never request a rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
