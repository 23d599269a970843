/*
 * Declares the views and bindable question of a stage layout: an image, an action button, and
 * title and subtitle texts handed in by a subclass constructor. The question is kept in mQuestion
 * and read back through getQuestion. setQuestion is left to the subclass, so the subclass can mark
 * its views dirty when the question changes.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.lanbetra.now.bean.RTQEntity;

public abstract class LayoutFmRtqStageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final SuperTextView actionView;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @Bindable
  protected RTQEntity.QuestionListEntity mQuestion;

  /**
   * Parameters map one-to-one onto the four fields. The two text views share a type, so their
   * order must match what the subclass passes.
   */
  protected LayoutFmRtqStageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView image, SuperTextView actionView, AppCompatTextView titleText,
      AppCompatTextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.actionView = actionView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Nullable public RTQEntity.QuestionListEntity getQuestion() { return mQuestion; }

  public abstract void setQuestion(@Nullable RTQEntity.QuestionListEntity question);

  /**
   * Returns false for every id, so a question can reach this binding only through setQuestion.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  /**
   * No observable fields are registered, so a field change never triggers a rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
