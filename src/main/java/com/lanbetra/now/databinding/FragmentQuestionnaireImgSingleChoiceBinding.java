/*
 * Abstract data binding for an image single-choice questionnaire page with an option image, a
 * question text and two buttons. It keeps the views a subclass passes in, plus two bindable
 * variables, a transformation entity and a click proxy, whose setters a subclass must implement.
 * Generic variable setting by id and field-change callbacks are refused by returning false, so the
 * typed setters are the only way to supply the variables.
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
import com.lanbetra.now.bean.QuestionnaireTransformationEntity;
import com.lanbetra.now.fragment.questionnaire.QuestionnaireImgSingleChoiceFragment;

public abstract class FragmentQuestionnaireImgSingleChoiceBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView optionImage;

  @NonNull
  public final SuperTextView leftButton;

  @NonNull
  public final SuperTextView rightButton;

  @NonNull
  public final AppCompatTextView questionText;

  /**
   * Read by the subclass when binding the image and question text; null until set.
   */
  @Bindable
  protected QuestionnaireTransformationEntity mTransformation;

  @Bindable
  protected QuestionnaireImgSingleChoiceFragment.ClickProxy mClickProxy;

  protected FragmentQuestionnaireImgSingleChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView optionImage, SuperTextView leftButton, SuperTextView rightButton,
      AppCompatTextView questionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.optionImage = optionImage;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.questionText = questionText;
  }

  public abstract void setTransformation(@Nullable QuestionnaireTransformationEntity transformation);

  public abstract void setClickProxy(@Nullable QuestionnaireImgSingleChoiceFragment.ClickProxy clickProxy);

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
