/*
 * Declares the time-selector screen's seven views and its two bindable variables, handler and
 * entity, which the subclass sets and reads during binding. Views arrive in the constructor by
 * position and are stored in final fields, so the argument order in a subclass's super call
 * decides which view each field holds. The static inflate and bind methods build the concrete
 * binding for layout_start_up_questionnaire_time_selector through the default component.
 */
package com.lanbetra.now.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.coorchice.library.SuperTextView;
import com.hi.dhl.jprogressview.JProgressView;
import com.lanbetra.now.R;
import com.lanbetra.now.activity.questionnaire.QuestionnaireTimeSelectorActivity;
import com.lanbetra.now.bean.StartUpQuestionnaireEntity;
import com.lanbetra.now.view.widget.PickTimeView;

/**
 * Base binding of LayoutStartUpQuestionnaireTimeSelectorBindingImpl for the layout_start_up_questionnaire_time_selector layout (written in the generated style; the subclass supplies the views).
 */
public abstract class LayoutStartUpQuestionnaireTimeSelectorBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final SuperTextView nextButton;

  @NonNull
  public final PickTimeView pickTimeView;

  @NonNull
  public final AppCompatTextView skipText;

  @NonNull
  public final JProgressView progressView;

  @NonNull
  public final AppCompatTextView subTitleText;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * The subclass's click listeners read this at click time, so replacing it takes effect on the
   * next click without a rebind.
   */
  @Bindable
  protected QuestionnaireTimeSelectorActivity.TimeSelectorClickHandler handler;

  /**
   * The subclass reads title, subtitle, rate, skip and back visibility from this entity. Null
   * leaves those views at their defaults.
   */
  @Bindable
  protected StartUpQuestionnaireEntity entity;

  /**
   * Parameter order differs from field order. The three text views share one type, so passing them
   * in the wrong order still compiles but puts the wrong view in each field.
   */
  protected LayoutStartUpQuestionnaireTimeSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backButton,
      JProgressView progressView,
      PickTimeView pickTimeView,
      SuperTextView nextButton,
      AppCompatTextView skipText,
      AppCompatTextView subTitleText,
      AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.nextButton = nextButton;
    this.pickTimeView = pickTimeView;
    this.skipText = skipText;
    this.progressView = progressView;
    this.subTitleText = subTitleText;
    this.titleText = titleText;
  }

  @Nullable public QuestionnaireTimeSelectorActivity.TimeSelectorClickHandler getHandler() { return handler; }

  /**
   * Implementations store the value, set a dirty bit and request a rebind. Null is allowed.
   */
  public abstract void setHandler(@Nullable QuestionnaireTimeSelectorActivity.TimeSelectorClickHandler clickHandler);

  @Nullable public StartUpQuestionnaireEntity getEntity() { return entity; }

  public abstract void setEntity(@Nullable StartUpQuestionnaireEntity entity);

  // LayoutStartUpQuestionnaireTimeSelectorBindingImpl declares no setVariable or onFieldChange, so the base answers for it.
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @NonNull
  public static LayoutStartUpQuestionnaireTimeSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params and the inflated view is not
    // added to it.
    return ViewDataBinding.<LayoutStartUpQuestionnaireTimeSelectorBinding>inflateInternal(inflater, R.layout.layout_start_up_questionnaire_time_selector, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutStartUpQuestionnaireTimeSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return ViewDataBinding.<LayoutStartUpQuestionnaireTimeSelectorBinding>inflateInternal(inflater, R.layout.layout_start_up_questionnaire_time_selector, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutStartUpQuestionnaireTimeSelectorBinding bind(@NonNull View view) {
    // Builds a binding over a view that was already inflated from this layout, using the default
    // component.
    return (LayoutStartUpQuestionnaireTimeSelectorBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_start_up_questionnaire_time_selector);
  }
}
