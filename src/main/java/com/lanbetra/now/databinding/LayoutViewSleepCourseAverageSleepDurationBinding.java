/*
 * Base binding for a sleep-duration analysis layout. It keeps five view handles that a subclass
 * passes in after mapping, each a public final field assigned once in the constructor. The layout
 * has no variables, so setVariable rejects every id and onFieldChange reports no change.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.now.view.custom.LineChartInScrollView;
import com.lanbetra.now.view.custom.SleepCourseDataAnalysisView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Abstract base that exposes five views of a sleep analysis layout. Subclasses supply the views
 * after mapping.
 */
public abstract class LayoutViewSleepCourseAverageSleepDurationBinding extends ViewDataBinding {
  @NonNull
  public final LineChartInScrollView lineChart;

  @NonNull
  public final RoundedImageView roundedImageFirst;

  @NonNull
  public final RoundedImageView roundedImageSecond;

  @NonNull
  public final SleepCourseDataAnalysisView analysisView;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Arguments are stored in parameter order. A subclass must therefore pass the chart, then the
   * first and second rounded images, then the analysis view and the title, whatever slots it
   * mapped them from.
   */
  protected LayoutViewSleepCourseAverageSleepDurationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LineChartInScrollView lineChart, RoundedImageView roundedImageFirst,
      RoundedImageView roundedImageSecond, SleepCourseDataAnalysisView analysisView,
      AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineChart = lineChart;
    this.roundedImageFirst = roundedImageFirst;
    this.roundedImageSecond = roundedImageSecond;
    this.analysisView = analysisView;
    this.titleText = titleText;
  }

  /**
   * Returns false for every id, so no binding variable can be set through this path.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  /**
   * Always false, so no field change leads to a rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
