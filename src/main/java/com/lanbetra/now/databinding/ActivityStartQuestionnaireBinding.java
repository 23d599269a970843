/*
 * Declares the button view and the presenter variable for the start-questionnaire layout; a
 * subclass passes the button in through the constructor and implements setPresenter to store the
 * presenter and schedule a rebind.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.lanbetra.now.activity.questionnaire.StartQuestionnaireActivity;

/**
 * Base binding holding the start button view. Its click listener is supplied through setPresenter.
 */
public abstract class ActivityStartQuestionnaireBinding extends ViewDataBinding {
  @NonNull
  public final SuperTextView stvStart;

  @Bindable
  protected StartQuestionnaireActivity.StartButtonClickListener mPresenter;

  protected ActivityStartQuestionnaireBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SuperTextView stvStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stvStart = stvStart;
  }

  @Nullable public StartQuestionnaireActivity.StartButtonClickListener getPresenter() { return mPresenter; }

  /**
   * Null is accepted.
   */
  public abstract void setPresenter(
      @Nullable StartQuestionnaireActivity.StartButtonClickListener Presenter);

  /**
   * Always false, so a presenter offered through the variable-id path is ignored; callers must use
   * setPresenter.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
