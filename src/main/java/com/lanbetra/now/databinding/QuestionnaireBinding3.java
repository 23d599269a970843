/*
 * Base data binding for a questionnaire screen that holds seven views passed in by a subclass and
 * declares two bindable variables, a click handler and a questionnaire entity. The two setters are
 * abstract, so storing and binding the variables is left to the subclass. setVariable as written
 * here returns false for every id, so the typed setters are the way to supply values.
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
import com.coorchice.library.SuperTextView;
import com.hi.dhl.jprogressview.JProgressView;
import com.lanbetra.now.activity.questionnaire.QuestionnaireMultipleChoiceActivity;
import com.lanbetra.now.bean.StartUpQuestionnaireEntity;

/**
 * Base binding of QuestionnaireBinding4 (written in the generated style; the subclass supplies the views).
 */
public abstract class QuestionnaireBinding3 extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final JProgressView progress;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SuperTextView stvBtn;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  @NonNull
  public final AppCompatTextView tvHint;

  @Bindable
  protected QuestionnaireMultipleChoiceActivity.ClickHandler mClickHandler;

  @Bindable
  protected StartUpQuestionnaireEntity mEntity;

  protected QuestionnaireBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgBack,
      JProgressView progress,
      RecyclerView recyclerView,
      SuperTextView stvBtn,
      AppCompatTextView tvTitle,
      AppCompatTextView tvSubTitle,
      AppCompatTextView tvHint) {
    // _localFieldCount passes unchanged to ViewDataBinding, which sizes its table of observed
    // local fields from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.progress = progress;
    this.recyclerView = recyclerView;
    this.stvBtn = stvBtn;
    this.tvTitle = tvTitle;
    this.tvSubTitle = tvSubTitle;
    this.tvHint = tvHint;
  }

  /**
   * Abstract, so the subclass that supplies the views decides how the handler is stored and when a
   * rebind is requested.
   */
  public abstract void setClickHandler(@Nullable QuestionnaireMultipleChoiceActivity.ClickHandler ClickHandler);

  public abstract void setEntity(@Nullable StartUpQuestionnaireEntity Entity);

  // QuestionnaireBinding4 declares no setVariable or onFieldChange, so the base answers for it.
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
