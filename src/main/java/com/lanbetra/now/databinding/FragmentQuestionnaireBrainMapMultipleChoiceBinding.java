/*
 * Base binding for a multiple-choice page with four option buttons and a next button. The subclass
 * supplies the five SuperTextView buttons through the constructor and implements both setters.
 * This class keeps the click handler and the transformation entity in @Bindable fields and returns
 * them through plain getters. Each getter returns whatever was last set, and null before its
 * setter has run.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.lanbetra.now.bean.QuestionnaireTransformationEntity;
import com.lanbetra.now.fragment.questionnaire.QuestionnaireBrainMapMultipleChoiceFragment;

public abstract class FragmentQuestionnaireBrainMapMultipleChoiceBinding extends ViewDataBinding {
  @NonNull
  public final SuperTextView stvBtnFour;

  @NonNull
  public final SuperTextView stvBtnNext;

  @NonNull
  public final SuperTextView stvBtnOne;

  @NonNull
  public final SuperTextView stvBtnThree;

  @NonNull
  public final SuperTextView stvBtnTwo;

  @Bindable
  protected QuestionnaireBrainMapMultipleChoiceFragment.OptionClickListener mHandler;

  @Bindable
  protected QuestionnaireTransformationEntity mTransformation;

  /**
   * All five view parameters are SuperTextView, so only their position links each one to a field.
   * The subclass passes slots 1 to 5 in the order four, next, one, three, two.
   */
  protected FragmentQuestionnaireBrainMapMultipleChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount, SuperTextView stvBtnFour, SuperTextView stvBtnNext, SuperTextView stvBtnOne, SuperTextView stvBtnThree, SuperTextView stvBtnTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stvBtnFour = stvBtnFour;
    this.stvBtnNext = stvBtnNext;
    this.stvBtnOne = stvBtnOne;
    this.stvBtnThree = stvBtnThree;
    this.stvBtnTwo = stvBtnTwo;
  }

  public abstract void setHandler(@Nullable QuestionnaireBrainMapMultipleChoiceFragment.OptionClickListener handler);

  @Nullable
  public QuestionnaireBrainMapMultipleChoiceFragment.OptionClickListener getHandler() {
    return mHandler;
  }

  public abstract void setTransformation(@Nullable QuestionnaireTransformationEntity transformation);

  @Nullable
  public QuestionnaireTransformationEntity getTransformation() {
    return mTransformation;
  }
}
