/*
 * Declares the view references and the track variable for a report row with a cover image, a
 * guideline and three texts. It also provides the inflate and bind entry points, which build the
 * concrete binding through the data binding runtime with the default component. The subclass fills
 * the fields and renders mTrack in its executeBindings once setTrack marks it dirty.
 */
package com.lanbetra.now.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lanbetra.now.R;
import com.lanbetra.now.bean.CollectTrackBean;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Base binding of LayoutViewStudyPlanCourseReportBindingImpl for the layout_view_study_plan_course_report layout (written in the generated style; the subclass supplies the views).
 */
public abstract class LayoutViewStudyPlanCourseReportBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final RoundedImageView coverImg;

  @NonNull
  public final AppCompatTextView nameTxt;

  @NonNull
  public final AppCompatTextView timeTxt;

  @NonNull
  public final AppCompatTextView contentTxt;

  /**
   * Read only during the binding pass, so assigning it directly raises no dirty flag and schedules
   * no rebind; setTrack does both.
   */
  @Bindable
  protected CollectTrackBean mTrack;

  protected LayoutViewStudyPlanCourseReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline,
      RoundedImageView coverImg,
      AppCompatTextView nameTxt,
      AppCompatTextView timeTxt,
      AppCompatTextView contentTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.coverImg = coverImg;
    this.nameTxt = nameTxt;
    this.timeTxt = timeTxt;
    this.contentTxt = contentTxt;
  }

  public abstract void setTrack(@Nullable CollectTrackBean Track);

  // LayoutViewStudyPlanCourseReportBindingImpl declares no setVariable or onFieldChange, so the base answers for it.
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    // Every id returns false here, including 11, which setTrack notifies with, so a track is set
    // only by calling setTrack.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, since the subclass passes a local field count of 0, so
    // there is never a change to handle.
    return false;
  }

  @NonNull
  public static LayoutViewStudyPlanCourseReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LayoutViewStudyPlanCourseReportBinding>inflateInternal(inflater, R.layout.layout_view_study_plan_course_report, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutViewStudyPlanCourseReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root is not attached and its layout params aren't
    // resolved against any parent.
    return ViewDataBinding.<LayoutViewStudyPlanCourseReportBinding>inflateInternal(inflater, R.layout.layout_view_study_plan_course_report, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutViewStudyPlanCourseReportBinding bind(@NonNull View view) {
    return (LayoutViewStudyPlanCourseReportBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_view_study_plan_course_report);
  }
}
