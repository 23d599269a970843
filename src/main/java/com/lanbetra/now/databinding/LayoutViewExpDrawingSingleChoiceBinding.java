/*
 * Provides the base binding for one answer option: four view references, the bindable answer, and
 * static factories for layout_view_exp_drawing_single_choice. The inflate and bind methods go
 * through the default binding component and cast the result to this type. Callers therefore get a
 * subclass instance and supply data through setAnswer.
 */
package com.lanbetra.now.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.coorchice.library.SuperTextView;
import com.lanbetra.now.R;
import com.lanbetra.now.bean.RTQEntity;

/**
 * Base binding of LayoutViewExpDrawingSingleChoiceBindingImpl for the layout_view_exp_drawing_single_choice layout (written in the generated style; the subclass supplies the views).
 */
public abstract class LayoutViewExpDrawingSingleChoiceBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgCheck;

  @NonNull
  public final SuperTextView stvContent;

  @NonNull
  public final AppCompatTextView tvLabel;

  @NonNull
  public final AppCompatTextView tvScore;

  @Bindable
  protected RTQEntity.QuestionListEntity.AnswerListEntity answer;

  /**
   * Views arrive in field order, and the final fields fix them for the life of the binding. The
   * local field count goes straight to ViewDataBinding.
   */
  protected LayoutViewExpDrawingSingleChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgCheck,
      SuperTextView stvContent,
      AppCompatTextView tvLabel,
      AppCompatTextView tvScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCheck = imgCheck;
    this.stvContent = stvContent;
    this.tvLabel = tvLabel;
    this.tvScore = tvScore;
  }

  /**
   * Null is allowed; the implementation stores the answer, marks it dirty and requests a rebind.
   */
  public abstract void setAnswer(@Nullable RTQEntity.QuestionListEntity.AnswerListEntity answer);

  // LayoutViewExpDrawingSingleChoiceBindingImpl declares no setVariable or onFieldChange, so the base answers for it.
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    return false;
  }

  /**
   * No observable fields are watched, so a change inside an answer object triggers no rebind by
   * itself.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * With attachToRoot true the inflated view is added to root; otherwise root only supplies layout
   * params.
   */
  @NonNull
  public static LayoutViewExpDrawingSingleChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LayoutViewExpDrawingSingleChoiceBinding>inflateInternal(inflater, R.layout.layout_view_exp_drawing_single_choice, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the view is neither attached nor given parent layout params.
   */
  @NonNull
  public static LayoutViewExpDrawingSingleChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<LayoutViewExpDrawingSingleChoiceBinding>inflateInternal(inflater, R.layout.layout_view_exp_drawing_single_choice, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must already be inflated from this layout.
   */
  public static LayoutViewExpDrawingSingleChoiceBinding bind(@NonNull View view) {
    return (LayoutViewExpDrawingSingleChoiceBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_view_exp_drawing_single_choice);
  }
}
