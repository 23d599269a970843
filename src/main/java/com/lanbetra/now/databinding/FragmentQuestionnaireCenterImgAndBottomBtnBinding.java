/*
 * Abstract data binding for a questionnaire page with a central image, a subtitle, a tip text and
 * a bottom button. It stores the views a subclass passes in. It declares two bindable variables, a
 * click proxy and a transformation entity, whose setters are left abstract for a subclass.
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
import com.lanbetra.now.fragment.questionnaire.QuestionnaireCenterImgAndBottomBtnFragment;

public abstract class FragmentQuestionnaireCenterImgAndBottomBtnBinding extends ViewDataBinding {
  @NonNull
  public final SuperTextView btnSTextView;

  /**
   * Protected so the subclass can read it when binding; stays null until setClickProxy runs.
   */
  @Bindable
  protected QuestionnaireCenterImgAndBottomBtnFragment.ClickProxy mClickProxy;

  @NonNull
  public final AppCompatTextView subTitle;

  @NonNull
  public final AppCompatTextView tvTip;

  /**
   * Same as mClickProxy: null until setTransformation supplies a value.
   */
  @Bindable
  protected QuestionnaireTransformationEntity mTransformation;

  @NonNull
  public final AppCompatImageView transformationImg;

  protected FragmentQuestionnaireCenterImgAndBottomBtnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView transformationImg, SuperTextView btnSTextView,
      AppCompatTextView subTitle, AppCompatTextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.transformationImg = transformationImg;
    this.btnSTextView = btnSTextView;
    this.subTitle = subTitle;
    this.tvTip = tvTip;
  }

  public abstract void setClickProxy(
      @Nullable QuestionnaireCenterImgAndBottomBtnFragment.ClickProxy clickProxy);

  public abstract void setTransformation(@Nullable QuestionnaireTransformationEntity transformation);
}
