/*
 * Base binding for the weekly message section of a study plan. It keeps the chart image view and a
 * bindable report entity that subclasses store via setReport, and both generic hooks decline every
 * variable id and field change, so the typed setter is the only input.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.lanbetra.now.bean.StudyPlanReportEntity;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class LayoutAcStudyPlanThisWeeksMessageBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView chartView;

  @Bindable
  protected StudyPlanReportEntity report;

  protected LayoutAcStudyPlanThisWeeksMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView resultView, RoundedImageView chartView, SuperTextView shareButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chartView = chartView;
  }

  /**
   * Null is accepted; the implementation then passes a null image URL to its adapter.
   */
  public abstract void setReport(@Nullable StudyPlanReportEntity report);

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
