/*
 * Provides the base binding for a questionnaire transition screen. It keeps the image, the start
 * button and three title texts, and holds two bindable variables: a start configuration and a
 * click handler. The subclass implements both setters, and the getters read the protected fields
 * back.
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
import com.lanbetra.now.activity.questionnaire.QuestionnaireTransitionActivity;
import com.lanbetra.now.bean.Config;

public abstract class LayoutAcQuestionnaireTransitionBinding extends ViewDataBinding {
  @Bindable
  protected Config.ConfigGetStart mGetStart;

  @Bindable
  protected QuestionnaireTransitionActivity.TransitionClickHandler mHandler;

  @NonNull
  public final SuperTextView startQuestionnaire;

  @NonNull
  public final AppCompatTextView tvTempTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTitle1;

  @NonNull
  public final AppCompatImageView transitionImg;

  /**
   * All five views passed in are stored. The argument order differs from the field order, with
   * transitionImg first, so the subclass must pass the views in that order.
   */
  protected LayoutAcQuestionnaireTransitionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView transitionImg, SuperTextView startQuestionnaire,
      AppCompatTextView tvTempTitle, AppCompatTextView tvTitle, AppCompatTextView tvTitle1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.transitionImg = transitionImg;
    this.startQuestionnaire = startQuestionnaire;
    this.tvTempTitle = tvTempTitle;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
  }

  public abstract void setGetStart(@Nullable Config.ConfigGetStart getStart);

  @Nullable public Config.ConfigGetStart getGetStart() { return mGetStart; }
  @Nullable public QuestionnaireTransitionActivity.TransitionClickHandler getHandler() { return mHandler; }

  public abstract void setHandler(
      @Nullable QuestionnaireTransitionActivity.TransitionClickHandler handler);
}
