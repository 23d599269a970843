/*
 * Abstract data binding for a single-choice questionnaire page built on a RecyclerView plus a text
 * view, with one bindable transformation variable whose setter a subclass implements. The class
 * itself turns away generic variable setting and field-change callbacks by returning false.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbetra.now.bean.QuestionnaireTransformationEntity;

public abstract class FragmentQuestionnaireDrawingSingleChoiceBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView emptyText;

  @Bindable
  protected QuestionnaireTransformationEntity mTransformation;

  protected FragmentQuestionnaireDrawingSingleChoiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, AppCompatTextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.emptyText = emptyText;
  }

  public abstract void setTransformation(
      @Nullable QuestionnaireTransformationEntity transformation);

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // setTransformation is the only route to the variable; a lookup by id through setVariable
    // always reports it unknown.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
