/*
 * Declares the single-choice questionnaire page's image and list views, plus a questionnaire
 * entity whose title the concrete binding shows. Subclasses pass the views in through the
 * constructor and store the entity through setQuestionnaire. getQuestionnaire returns whatever was
 * last stored, or null.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbetra.now.bean.QuestionnaireTransformationEntity;

public abstract class FragmentQuestionnaireSingleChoiceBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected QuestionnaireTransformationEntity mQuestionnaire;

  protected FragmentQuestionnaireSingleChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView imageView, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.recyclerView = recyclerView;
  }

  /**
   * The concrete binding supplies the body, which stores the value and schedules a rebind. Null is
   * accepted.
   */
  public abstract void setQuestionnaire(@Nullable QuestionnaireTransformationEntity questionnaire);

  @Nullable
  public QuestionnaireTransformationEntity getQuestionnaire() {
    return mQuestionnaire;
  }
}
