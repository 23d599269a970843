/*
 * Declares the view holder for a question layout with an image and two buttons, plus the bindable
 * question entity in mQuestion. getQuestion returns the stored entity. setQuestion is left to a
 * subclass, which also supplies the binding pass. setVariable returns false for every id, so the
 * question can be set only through setQuestion.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.lanbetra.now.bean.RTQEntity;

public abstract class LayoutFmExpImgBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final SuperTextView titleView;

  @NonNull
  public final SuperTextView actionView;

  @Bindable
  protected RTQEntity.QuestionListEntity mQuestion;

  /**
   * guideline is accepted but is not stored.
   */
  protected LayoutFmExpImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, AppCompatImageView image, SuperTextView titleView,
      SuperTextView actionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.titleView = titleView;
    this.actionView = actionView;
  }

  @Nullable public RTQEntity.QuestionListEntity getQuestion() { return mQuestion; }

  public abstract void setQuestion(@Nullable RTQEntity.QuestionListEntity question);

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
