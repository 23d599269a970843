/*
 * Base binding for a screen with an icon, a rounded avatar, an action button and a text view. It
 * has one bindable variable, the NextClickListener stored in handler. The subclass implements
 * setHandler and reads handler when the button is tapped. setVariable here accepts no id, so the
 * handler can be set only through setHandler.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.lanbetra.now.activity.questionnaire.MeditationJumpActivity;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ActivityMeditationJumpBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final RoundedImageView avatarView;

  @NonNull
  public final SuperTextView actionButton;

  @NonNull
  public final AppCompatTextView textView;

  /**
   * It is protected so the subclass can read it at click time. It is marked bindable so
   * property-change notifications can refer to it.
   */
  @Bindable
  protected MeditationJumpActivity.NextClickListener handler;

  protected ActivityMeditationJumpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline center, AppCompatImageView iconView, RoundedImageView avatarView,
      SuperTextView actionButton, AppCompatTextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.avatarView = avatarView;
    this.actionButton = actionButton;
    this.textView = textView;
  }

  @Nullable public MeditationJumpActivity.NextClickListener getHandler() { return handler; }
  /**
   * The subclass must store the handler and flag the change; the base class does not do either.
   */
  public abstract void setHandler(@Nullable MeditationJumpActivity.NextClickListener handler);

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns false for every id, including any id for the handler, so generic variable setting
    // never reaches it.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
