/*
 * Binds the questionnaire layout: each setter records a bit in a dirty mask, and executeBindings
 * reads and clears that mask to decide which views to update. Bit 0x1 marks the presenter, 0x2 the
 * entity and 0x4 a full invalidation. The submit button's listener is a ClickDelegate that calls
 * back into onItemClick. onItemClick forwards the click to whichever presenter is set at click
 * time.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.lanbetra.now.bean.QuestionnaireTransformationEntity;
import com.lanbetra.now.fragment.questionnaire.QuestionnaireMultipleChoiceFragment;

public abstract class FragmentQuestionnaireMultipleChoiceBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SuperTextView submitButton;

  @NonNull
  public final AppCompatTextView titleText;

  @Bindable
  protected QuestionnaireMultipleChoiceFragment.ClickProxy mPresenter;

  @Bindable
  protected QuestionnaireTransformationEntity mEntity;

  protected FragmentQuestionnaireMultipleChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SuperTextView submitButton, AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.submitButton = submitButton;
    this.titleText = titleText;
  }

  public abstract void setPresenter(
      @Nullable QuestionnaireMultipleChoiceFragment.ClickProxy presenter);

  public abstract void setEntity(@Nullable QuestionnaireTransformationEntity entity);

  /**
   * Returns false for every id, so the typed setters are the only way to assign the two variables.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  /**
   * No observable fields are watched, so rebinds come only from the setters.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
