/*
 * Declares the public face of the study-plan screen binding: eight included sub-bindings as final
 * fields, plus three bindable values (report entity, click handler and loading flag) whose setters
 * are left to the generated subclass. The constructor stores each sub-binding and registers it
 * with setContainedBinding, so every child is tied to this parent binding. The getters read the
 * protected fields directly, and those fields are written by the subclass setters. setVariable and
 * onFieldChange both return false for every input, so values enter only through the typed setters.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.now.activity.studyplan.StudyPlanActivity;
import com.lanbetra.now.bean.StudyPlanReportEntity;

public abstract class ActivityStudyPlanBinding extends ViewDataBinding {
  @NonNull
  public final LayoutAcStudyPlanLearnGuideBinding topBarBinding;

  @NonNull
  public final LayoutAcStudyPlanLearnProposalBinding listBinding;

  @NonNull
  public final LayoutAcStudyPlanRecommendedTrainingCampBinding headerBinding;

  @NonNull
  public final LayoutAcStudyPlanLearnReportBinding footerBinding;

  @NonNull
  public final LayoutAcStudyPlanThisWeeksMessageBinding statusBinding;

  @NonNull
  public final LayoutAcStudyPlanLearnedBinding contentBinding;

  @NonNull
  public final LayoutAcStudyPlanReportBinding buttonBinding;

  @NonNull
  public final LayoutAcStudyPlanSurfaceBinding dividerBinding;

  /**
   * Written by setReport in the subclass. Null is allowed and is passed on as is to the footer,
   * status and content sub-bindings.
   */
  @Bindable
  protected StudyPlanReportEntity report;

  /**
   * Forwarded by the subclass to the content, button and divider sub-bindings, each through its
   * own setter name.
   */
  @Bindable
  protected StudyPlanActivity.ClickHandler handler;

  /**
   * A primitive, so it reads false until setLoading is called. When it is true, the subclass shows
   * five section includes and hides the button include; when false, it does the reverse.
   */
  @Bindable
  protected boolean loading;

  /**
   * The eight sub-binding parameters arrive in field order; the subclass decides which included
   * layout fills each one.
   */
  protected ActivityStudyPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutAcStudyPlanLearnGuideBinding topBarBinding, LayoutAcStudyPlanLearnProposalBinding listBinding,
      LayoutAcStudyPlanRecommendedTrainingCampBinding headerBinding, LayoutAcStudyPlanLearnReportBinding footerBinding,
      LayoutAcStudyPlanThisWeeksMessageBinding statusBinding, LayoutAcStudyPlanLearnedBinding contentBinding,
      LayoutAcStudyPlanReportBinding buttonBinding, LayoutAcStudyPlanSurfaceBinding dividerBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topBarBinding = topBarBinding;
    setContainedBinding(this.topBarBinding);
    this.listBinding = listBinding;
    setContainedBinding(this.listBinding);
    this.headerBinding = headerBinding;
    setContainedBinding(this.headerBinding);
    this.footerBinding = footerBinding;
    setContainedBinding(this.footerBinding);
    this.statusBinding = statusBinding;
    setContainedBinding(this.statusBinding);
    this.contentBinding = contentBinding;
    setContainedBinding(this.contentBinding);
    this.buttonBinding = buttonBinding;
    setContainedBinding(this.buttonBinding);
    this.dividerBinding = dividerBinding;
    setContainedBinding(this.dividerBinding);
  }

  public abstract void setHandler(@Nullable StudyPlanActivity.ClickHandler handler);

  @Nullable
  public StudyPlanActivity.ClickHandler getHandler() {
    return handler;
  }

  public abstract void setReport(@Nullable StudyPlanReportEntity report);

  @Nullable
  public StudyPlanReportEntity getReport() {
    return report;
  }

  public abstract void setLoading(boolean loading);

  public boolean getLoading() {
    return loading;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns false for any id, including those of report, handler and loading, so generic
    // variable setting has no effect on this binding.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
