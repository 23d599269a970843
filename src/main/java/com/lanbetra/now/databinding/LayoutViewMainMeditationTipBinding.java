/*
 * Declares the view fields and the toast variable that the meditation tip layout binding exposes,
 * and leaves setToast to the subclass. setVariable and onFieldChange always return false. So the
 * toast changes only through a direct setToast call, and no observable field change triggers a
 * rebind.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.now.bean.ChallengeToastEntity;

public abstract class LayoutViewMainMeditationTipBinding extends ViewDataBinding {
  @NonNull
  public final Group group;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvSubtitle;

  @NonNull
  public final AppCompatTextView tvTip;

  @Bindable
  protected ChallengeToastEntity.ToastEntity mToast;

  /**
   * _localFieldCount is the number of observable fields the base class tracks; the subclass shown
   * passes 0.
   */
  protected LayoutViewMainMeditationTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 Group group, AppCompatImageView imgNotice, AppCompatTextView tvTitle,
                                 AppCompatTextView tvSubtitle, AppCompatTextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.group = group;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
    this.tvTip = tvTip;
  }

  public abstract void setToast(@Nullable ChallengeToastEntity.ToastEntity toast);

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
