/*
 * Declares the binding for a row that shows one answer in a SuperTextView. The subclass stores the
 * answer in mAnswer through setAnswer and schedules a rebind, and getAnswer reads the stored value
 * back. The base setVariable and onFieldChange return false for every input.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.lanbetra.now.bean.RTQEntity;

/**
 * Binds one answer entity to a single SuperTextView.
 */
public abstract class LayoutViewExpSingleChoiceLeftBinding extends ViewDataBinding {
  @NonNull
  public final SuperTextView stvAnswer;

  @Bindable
  protected RTQEntity.QuestionListEntity.AnswerListEntity mAnswer;

  protected LayoutViewExpSingleChoiceLeftBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              SuperTextView stvAnswer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stvAnswer = stvAnswer;
  }

  /**
   * Returns whatever setAnswer last stored, or null before the first call.
   */
  @Nullable public RTQEntity.QuestionListEntity.AnswerListEntity getAnswer() { return mAnswer; }
  /**
   * Subclasses store answer, and null is allowed.
   */
  public abstract void setAnswer(@Nullable RTQEntity.QuestionListEntity.AnswerListEntity answer);

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
