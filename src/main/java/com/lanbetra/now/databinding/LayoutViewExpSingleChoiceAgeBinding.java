/*
 * Declares the single bound SuperTextView and the bindable answer for a single-choice age option;
 * the concrete subclass passes the view in and implements setAnswer.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.lanbetra.now.bean.RTQEntity;

public abstract class LayoutViewExpSingleChoiceAgeBinding extends ViewDataBinding {
  @NonNull
  public final SuperTextView answerView;

  @Bindable
  protected RTQEntity.QuestionListEntity.AnswerListEntity answer;

  protected LayoutViewExpSingleChoiceAgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SuperTextView answerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answerView = answerView;
  }

  /**
   * The implementation in this package stores the answer, marks it dirty and schedules a rebind.
   */
  public abstract void setAnswer(
      @Nullable RTQEntity.QuestionListEntity.AnswerListEntity answer);
}
