/*
 * Declares the start-up questionnaire edit screen binding, with seven final view references, a
 * bindable questionnaire entity, and static inflate and bind factories that use the default
 * binding component. A subclass maps the views, stores the entity through setEntity and rebinds
 * the back button, progress header and title from it. The edit field, logo, next button and
 * nickname text are only held for callers.
 */
package com.lanbetra.now.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.coorchice.library.SuperTextView;
import com.hi.dhl.jprogressview.JProgressView;
import com.lanbetra.now.R;
import com.lanbetra.now.bean.StartUpQuestionnaireEntity;

/**
 * Base binding of LayoutStartUpQuestionnaireEditBindingImpl for the layout_start_up_questionnaire_edit layout (written in the generated style; the subclass supplies the views).
 */
public abstract class LayoutStartUpQuestionnaireEditBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText editTxt;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final AppCompatImageView imgLogo;

  @NonNull
  public final JProgressView headerView;

  @NonNull
  public final SuperTextView btnNext;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvNickName;

  /**
   * Set by the subclass's setEntity and read in its executeBindings. It may be null, and then the
   * default values are bound.
   */
  @Bindable
  protected StartUpQuestionnaireEntity entity;

  /**
   * Argument order decides the fields: the subclass passes slots 5, 2, 4, 1, 6, 7 and 3 of its
   * bindings array in this order.
   */
  protected LayoutStartUpQuestionnaireEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText editTxt,
      AppCompatImageView backButton,
      AppCompatImageView imgLogo,
      JProgressView headerView,
      SuperTextView btnNext,
      AppCompatTextView tvTitle,
      AppCompatTextView tvNickName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editTxt = editTxt;
    this.backButton = backButton;
    this.imgLogo = imgLogo;
    this.headerView = headerView;
    this.btnNext = btnNext;
    this.tvTitle = tvTitle;
    this.tvNickName = tvNickName;
  }

  public abstract void setEntity(@Nullable StartUpQuestionnaireEntity Entity);

  // LayoutStartUpQuestionnaireEditBindingImpl declares no setVariable or onFieldChange, so the base answers for it.
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    // No variable id is handled, so generic setVariable calls return false and the entity must be
    // passed through setEntity.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @NonNull
  public static LayoutStartUpQuestionnaireEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates the edit layout and returns its binding. With attachToRoot false, the root only
    // supplies layout parameters.
    return ViewDataBinding.<LayoutStartUpQuestionnaireEditBinding>inflateInternal(inflater, R.layout.layout_start_up_questionnaire_edit, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutStartUpQuestionnaireEditBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<LayoutStartUpQuestionnaireEditBinding>inflateInternal(inflater, R.layout.layout_start_up_questionnaire_edit, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutStartUpQuestionnaireEditBinding bind(@NonNull View view) {
    return (LayoutStartUpQuestionnaireEditBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_start_up_questionnaire_edit);
  }
}
