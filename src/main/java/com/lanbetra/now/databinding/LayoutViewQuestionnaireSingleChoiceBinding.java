/*
 * Base binding for one single-choice answer that holds one SuperTextView and the answer item. The
 * subclass implementation of setAnswerItem is the only way to supply that item.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.lanbetra.now.bean.StartUpQuestionnaireEntity;

/**
 * Data binding base for one questionnaire answer item, holding a single answer view and a nullable
 * answer entity.
 */
public abstract class LayoutViewQuestionnaireSingleChoiceBinding extends ViewDataBinding {
  @NonNull
  public final SuperTextView answerView;

  /**
   * Stays null until setAnswerItem is called.
   */
  @Bindable
  protected StartUpQuestionnaireEntity.AnswerListEntity mAnswerItem;

  protected LayoutViewQuestionnaireSingleChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SuperTextView answerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answerView = answerView;
  }

  public abstract void setAnswerItem(@Nullable StartUpQuestionnaireEntity.AnswerListEntity answerItem);

  /**
   * The Impl leaves this as is, so passing the answer item by variable id has no effect and
   * returns false.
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
