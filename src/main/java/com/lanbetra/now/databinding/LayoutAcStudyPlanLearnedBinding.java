/*
 * Abstract base for a learned-progress card binding that keeps five text views, plus report and
 * click-handler variables set through setReport and setHandler. setVariable answers false for
 * every id, so callers must use the typed setters rather than binding by variable id.
 * onFieldChange also returns false, so no field change ever requests a rebind.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.now.activity.studyplan.StudyPlanActivity;
import com.lanbetra.now.bean.StudyPlanReportEntity;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class LayoutAcStudyPlanLearnedBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subTitleText;

  @NonNull
  public final AppCompatTextView rateText;

  @NonNull
  public final AppCompatTextView statusText;

  @NonNull
  public final AppCompatTextView dateText;

  @Bindable
  protected StudyPlanReportEntity report;

  @Bindable
  protected StudyPlanActivity.ClickHandler handler;

  /**
   * The guideline and the rounded icon passed in are not kept as fields; only the five text views
   * are.
   */
  protected LayoutAcStudyPlanLearnedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline ivDot, RoundedImageView imgIcon, AppCompatTextView titleText,
      AppCompatTextView subTitleText, AppCompatTextView rateText, AppCompatTextView statusText,
      AppCompatTextView dateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subTitleText = subTitleText;
    this.rateText = rateText;
    this.statusText = statusText;
    this.dateText = dateText;
  }

  public abstract void setReport(@Nullable StudyPlanReportEntity report);

  /**
   * Implementations store the handler that receives clicks; null is allowed.
   */
  public abstract void setHandler(@Nullable StudyPlanActivity.ClickHandler handler);

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
