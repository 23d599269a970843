/*
 * Holds the five views of the lamp-out analysis layout as final fields set once by the
 * constructor: a line chart, two rounded images, a SleepCourseDataAnalysisView and a title text.
 * The static inflate and bind methods go through ViewDataBinding with this layout's resource id
 * and the default binding component, and they return the concrete subclass that the data-binding
 * library builds for that layout. setVariable and onFieldChange both return false, so the layout
 * accepts no variables and reacts to no observable changes.
 */
package com.lanbetra.now.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.github.mikephil.charting.charts.LineChart;
import com.lanbetra.now.R;
import com.lanbetra.now.view.custom.SleepCourseDataAnalysisView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Base binding of LayoutViewSleepCourseLampOutAnalysisBindingImpl for the layout_view_sleep_course_lamp_out_analysis layout (written in the generated style; the subclass supplies the views).
 */
public abstract class LayoutViewSleepCourseLampOutAnalysisBinding extends ViewDataBinding {
  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final RoundedImageView roundedImageFirst;

  @NonNull
  public final RoundedImageView roundedImageSecond;

  @NonNull
  public final SleepCourseDataAnalysisView analysisView;

  @NonNull
  public final AppCompatTextView titleTxt;

  /**
   * The subclass decides which mapped slot feeds each parameter, so passing the two
   * RoundedImageView arguments in the other order would swap roundedImageFirst and
   * roundedImageSecond with no compile error.
   */
  protected LayoutViewSleepCourseLampOutAnalysisBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LineChart lineChart,
      RoundedImageView roundedImageFirst,
      RoundedImageView roundedImageSecond,
      SleepCourseDataAnalysisView analysisView,
      AppCompatTextView titleTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineChart = lineChart;
    this.roundedImageFirst = roundedImageFirst;
    this.roundedImageSecond = roundedImageSecond;
    this.analysisView = analysisView;
    this.titleTxt = titleTxt;
  }

  // LayoutViewSleepCourseLampOutAnalysisBindingImpl declares no setVariable or onFieldChange, so the base answers for it.
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    // Returning false tells the caller that no variable id, whatever its value, is stored by this
    // binding.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No field is ever observed, so no field change can schedule a rebind.
    return false;
  }

  @NonNull
  public static LayoutViewSleepCourseLampOutAnalysisBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The generic argument only fixes the return type. The layout resource id decides which
    // binding class is built.
    return ViewDataBinding.<LayoutViewSleepCourseLampOutAnalysisBinding>inflateInternal(inflater, R.layout.layout_view_sleep_course_lamp_out_analysis, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutViewSleepCourseLampOutAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToRoot false, so the inflated
    // views are returned unattached.
    return ViewDataBinding.<LayoutViewSleepCourseLampOutAnalysisBinding>inflateInternal(inflater, R.layout.layout_view_sleep_course_lamp_out_analysis, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutViewSleepCourseLampOutAnalysisBinding bind(@NonNull View view) {
    // The binding class is looked up by the layout resource id, so the view is expected to come
    // from this layout before the cast.
    return (LayoutViewSleepCourseLampOutAnalysisBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_view_sleep_course_lamp_out_analysis);
  }
}
