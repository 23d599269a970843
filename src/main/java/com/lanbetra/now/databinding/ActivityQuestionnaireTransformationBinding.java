/*
 * Holds the four views of a questionnaire layout as final public fields, plus a presenter that
 * subclasses store and rebind through setPresenter. The constructor receives views the subclass
 * has already located and passes the binding component, root and observed-field count on to
 * ViewDataBinding.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.hi.dhl.jprogressview.JProgressView;
import com.lanbetra.now.activity.questionnaire.QuestionnaireTransformationActivity;
import com.lanbetra.now.view.NoScrollViewPager;

/**
 * Base binding for a questionnaire screen: a back icon, a JProgressView, a next text view and a
 * NoScrollViewPager. Click handling comes from the bindable presenter.
 */
public abstract class ActivityQuestionnaireTransformationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final JProgressView progressView;

  @NonNull
  public final AppCompatTextView tvNext;

  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * Protected so the subclass's setPresenter can write it directly. getPresenter returns null
   * until a presenter is set.
   */
  @Bindable
  protected QuestionnaireTransformationActivity.TransformationClickHandler mPresenter;

  protected ActivityQuestionnaireTransformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBack, JProgressView progressView, AppCompatTextView tvNext,
      NoScrollViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.progressView = progressView;
    this.tvNext = tvNext;
    this.viewPager = viewPager;
  }

  @Nullable public QuestionnaireTransformationActivity.TransformationClickHandler getPresenter() { return mPresenter; }

  /**
   * Null is accepted.
   */
  public abstract void setPresenter(
      @Nullable QuestionnaireTransformationActivity.TransformationClickHandler Presenter);

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns false for every id, so the presenter can reach the binding only through
    // setPresenter, not by a generic variable id.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so a field change never requests a rebind.
    return false;
  }
}
