/*
 * Base data binding for a countdown timer dialog that holds ten views passed in by a subclass,
 * among them an arc seek bar, a minute wheel and a countdown group. Nothing is bound through
 * variables here, and setVariable and onFieldChange report every call as unhandled.
 */
package com.lanbetra.now.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import com.lanbetra.commlibrary.view.seekbar.ArcSeekBar;
import com.lanbetra.commlibrary.view.wheelview.view.WheelView;

/**
 * Base binding of TimerDialogBinding (written in the generated style; the subclass supplies the views).
 */
public abstract class SettingsBindingBase extends ViewDataBinding {
  /**
   * This is a ConstraintLayout Group, so setting its visibility shows or hides all of the views it
   * references together.
   */
  @NonNull
  public final Group groupCountDown;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ArcSeekBar seekBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarCenterTitleTv;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final WheelView wvMinute;

  @NonNull
  public final TextView wvMinuteUnit;

  /**
   * Six of the ten parameters are ImageView or TextView, so a subclass that passes two of them out
   * of order still compiles. The order of the subclass's casts must match this parameter list.
   */
  protected SettingsBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      Group groupCountDown,
      ImageView ivBg,
      ImageView ivClose,
      ArcSeekBar seekBar,
      Toolbar toolbar,
      TextView toolbarCenterTitleTv,
      TextView tvCountDown,
      TextView tvStart,
      WheelView wvMinute,
      TextView wvMinuteUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupCountDown = groupCountDown;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.seekBar = seekBar;
    this.toolbar = toolbar;
    this.toolbarCenterTitleTv = toolbarCenterTitleTv;
    this.tvCountDown = tvCountDown;
    this.tvStart = tvStart;
    this.wvMinute = wvMinute;
    this.wvMinuteUnit = wvMinuteUnit;
  }

  // TimerDialogBinding declares no setVariable or onFieldChange, so the base answers for it.
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
