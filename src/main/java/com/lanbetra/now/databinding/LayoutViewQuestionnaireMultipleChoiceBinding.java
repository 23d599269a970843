/*
 * Base binding for one questionnaire answer item that holds a title view, two rounded images and
 * the answer entity. A subclass implements setAnswer to store the entity and schedule a rebind.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.now.bean.StartUpQuestionnaireEntity;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Shows one questionnaire answer: a title with left and right images, bound from the
 * AnswerListEntity set through setAnswer.
 */
public abstract class LayoutViewQuestionnaireMultipleChoiceBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView leftImage;

  @NonNull
  public final RoundedImageView rightImage;

  @NonNull
  public final AppCompatTextView titleView;

  /**
   * Stays null until setAnswer is called, and the subclass reads it during binding.
   */
  @Bindable
  protected StartUpQuestionnaireEntity.AnswerListEntity mAnswer;

  /**
   * Parameters come in the order title, left image, right image, so subclass casts must follow
   * this order.
   */
  protected LayoutViewQuestionnaireMultipleChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleView, RoundedImageView leftImage,
      RoundedImageView rightImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.leftImage = leftImage;
    this.rightImage = rightImage;
  }

  /**
   * A null answer is accepted.
   */
  public abstract void setAnswer(@Nullable StartUpQuestionnaireEntity.AnswerListEntity answer);

  /**
   * The Impl does not override this, so a generic setVariable call never reaches setAnswer;
   * callers must call setAnswer directly.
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
