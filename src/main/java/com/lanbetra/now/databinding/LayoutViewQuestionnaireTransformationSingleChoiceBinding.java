/*
 * Declares the binding for one single-choice questionnaire option: it holds the submitText view
 * and the bindable answer, and leaves setAnswer and the rebinding work to the implementation
 * class.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.lanbetra.now.bean.QuestionnaireTransformationEntity;

public abstract class LayoutViewQuestionnaireTransformationSingleChoiceBinding extends ViewDataBinding {
  @NonNull
  public final SuperTextView submitText;

  @Bindable
  protected QuestionnaireTransformationEntity.AnswerEntity mAnswer;

  protected LayoutViewQuestionnaireTransformationSingleChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SuperTextView submitText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitText = submitText;
  }

  public abstract void setAnswer(@Nullable QuestionnaireTransformationEntity.AnswerEntity answer);

  /**
   * Always returns false, so a generic setVariable call assigns nothing; the answer reaches the
   * binding only through setAnswer.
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
