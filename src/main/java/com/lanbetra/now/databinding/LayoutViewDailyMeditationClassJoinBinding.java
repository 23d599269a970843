/*
 * Holds the four view references of a meditation class join item and its bindable entity. The
 * binding work is left to a subclass, which finds the views and implements setClassEntity. The
 * subclass passes the views into the constructor once, and they never change after that.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.lanbetra.now.bean.MeditationClassJoinEntity;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Exposes the avatar, name, count and join button views; the entity is set through setClassEntity
 * and kept in mClassEntity for subclasses to bind.
 */
public abstract class LayoutViewDailyMeditationClassJoinBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView nameView;

  @NonNull
  public final AppCompatTextView countView;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final SuperTextView joinButton;

  @Bindable
  protected MeditationClassJoinEntity mClassEntity;

  /**
   * Views are taken in the order avatar, name, join button, count, which differs from the field
   * order, so a subclass must pass them in this order.
   */
  protected LayoutViewDailyMeditationClassJoinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView avatar, AppCompatTextView nameView,
      SuperTextView joinButton, AppCompatTextView countView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.nameView = nameView;
    this.joinButton = joinButton;
    this.countView = countView;
  }

  /**
   * A null entity is accepted.
   */
  public abstract void setClassEntity(@Nullable MeditationClassJoinEntity classEntity);

  /**
   * Returns false for every id, so the entity can be set only by calling setClassEntity.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
