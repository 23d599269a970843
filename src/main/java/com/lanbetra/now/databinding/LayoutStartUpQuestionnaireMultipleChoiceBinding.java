/*
 * Declares the multiple-choice questionnaire binding: a list view and a next button held as final
 * fields, plus a bindable click handler and entity that a subclass sets through the abstract
 * setters. The getters return the stored fields, which stay null until a setter assigns them.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.lanbetra.now.activity.questionnaire.QuestionnaireMultipleChoiceActivity;
import com.lanbetra.now.bean.StartUpQuestionnaireEntity;

public abstract class LayoutStartUpQuestionnaireMultipleChoiceBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SuperTextView stvBtnNext;

  /**
   * Read back through getClickHandler; nothing in this class assigns it.
   */
  @Bindable
  protected QuestionnaireMultipleChoiceActivity.ClickHandler mClickHandler;

  @Bindable
  protected StartUpQuestionnaireEntity mEntity;

  /**
   * The two views are stored in parameter order, and both variables start null.
   */
  protected LayoutStartUpQuestionnaireMultipleChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, SuperTextView stvBtnNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.stvBtnNext = stvBtnNext;
  }

  public abstract void setClickHandler(@Nullable QuestionnaireMultipleChoiceActivity.ClickHandler clickHandler);

  @Nullable
  public QuestionnaireMultipleChoiceActivity.ClickHandler getClickHandler() {
    return mClickHandler;
  }

  public abstract void setEntity(@Nullable StartUpQuestionnaireEntity entity);

  @Nullable
  public StartUpQuestionnaireEntity getEntity() {
    return mEntity;
  }
}
