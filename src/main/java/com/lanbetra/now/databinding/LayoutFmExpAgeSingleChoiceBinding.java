/*
 * Abstract binding for an age question group. It exposes an icon, a title, a subtitle with its
 * icon and a RecyclerView, and it holds one bindable QuestionListEntity. The getter returns the
 * stored entity, while the abstract setter leaves storing and rebinding to the subclass.
 * setVariable here rejects every id, so the entity is set only through setQuestionList.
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

import com.lanbetra.now.bean.RTQEntity;

/**
 * Base type for a question group: icon, title and a nested list of questions.
 */
public abstract class LayoutFmExpAgeSingleChoiceBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  @NonNull
  public final AppCompatImageView subTitleIcon;

  /**
   * Group data set through setQuestionList. It may be null.
   */
  @Bindable
  protected RTQEntity.QuestionListEntity mQuestionList;

  protected LayoutFmExpAgeSingleChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconImage, RecyclerView recyclerView, AppCompatTextView titleText,
      AppCompatTextView tvSubTitle, AppCompatImageView subTitleIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.tvSubTitle = tvSubTitle;
    this.subTitleIcon = subTitleIcon;
  }

  /**
   * Returns whatever was last stored, which is null before any setQuestionList call or after
   * setting null.
   */
  @Nullable public RTQEntity.QuestionListEntity getQuestionList() { return mQuestionList; }

  /**
   * Implemented by the concrete binding, which stores the entity and schedules a rebind.
   */
  public abstract void setQuestionList(@Nullable RTQEntity.QuestionListEntity questionList);

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The concrete binding shown does not override this, so generic setVariable calls never reach
    // setQuestionList.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
