/*
 * Abstract data-binding holder for a sleep analysis layout. It exposes a line chart, two rounded
 * icons, an analysis view and a title text, all fixed by the constructor. It declares no bindable
 * variables and no observable fields, so both overrides report that nothing was handled.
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

public abstract class SleepAnalysisBinding5 extends ViewDataBinding {
  @NonNull
  public final LineChartInScrollView lineChart;

  @NonNull
  public final RoundedImageView iconLeft;

  @NonNull
  public final RoundedImageView iconRight;

  @NonNull
  public final SleepCourseDataAnalysisView analysisView;

  @NonNull
  public final AppCompatTextView titleText;

  protected SleepAnalysisBinding5(Object bindingComponent, View root, int localFieldCount,
      LineChartInScrollView lineChart, RoundedImageView iconLeft, RoundedImageView iconRight,
      SleepCourseDataAnalysisView analysisView, AppCompatTextView titleText) {
    // bindingComponent, root and localFieldCount are passed unchanged to ViewDataBinding.
    super(bindingComponent, root, localFieldCount);
    this.lineChart = lineChart;
    this.iconLeft = iconLeft;
    this.iconRight = iconRight;
    this.analysisView = analysisView;
    this.titleText = titleText;
  }

  /**
   * Returning false tells the binding framework that this class accepts no variable ID, whatever
   * value is passed.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  /**
   * No fields are observed here, so a change notification never triggers a rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
