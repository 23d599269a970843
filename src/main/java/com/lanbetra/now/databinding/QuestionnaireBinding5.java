/*
 * Declares the data-binding base for a questionnaire layout. It holds an image, a RecyclerView and
 * a text view, plus a bindable questionnaire entity that subclasses apply through
 * setQuestionnaire.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbetra.now.bean.QuestionnaireTransformationEntity;

public abstract class QuestionnaireBinding5 extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView textView;

  @Bindable
  protected QuestionnaireTransformationEntity questionnaire;

  /**
   * The questionView argument is stored as recyclerView, and submitView is stored as textView.
   */
  protected QuestionnaireBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageView, RecyclerView questionView, AppCompatTextView submitView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.recyclerView = questionView;
    this.textView = submitView;
  }

  public abstract void setQuestionnaire(
      @Nullable QuestionnaireTransformationEntity questionnaire);
}
