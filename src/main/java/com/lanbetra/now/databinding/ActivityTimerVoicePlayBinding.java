/*
 * Holds typed references to the views of the voice playback timer screen and the bindable handler
 * that receives their clicks. The generated subclass passes the views by position into the
 * constructor, which stores them in public final fields. The handler is written through the
 * abstract setHandler and read through getHandler.
 */
package com.lanbetra.now.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.now.activity.timer.TimerVoicePlayActivity;

public abstract class ActivityTimerVoicePlayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final ConstraintLayout controlLayout;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final ImageView nextIcon;

  /**
   * Read by the subclass at click time, so while it is null every click is ignored.
   */
  @Bindable
  protected TimerVoicePlayActivity.ClickHandler handler;
  public TimerVoicePlayActivity.ClickHandler getHandler() { return handler; }

  protected ActivityTimerVoicePlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView leftIcon, ImageView rightIcon, TextView titleText, TextView timeText,
      SeekBar seekBar, RelativeLayout progressLayout, ConstraintLayout controlLayout,
      ImageView playIcon, ImageView nextIcon, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.titleText = titleText;
    this.timeText = timeText;
    this.seekBar = seekBar;
    this.controlLayout = controlLayout;
    this.playIcon = playIcon;
    this.nextIcon = nextIcon;
  }

  public abstract void setHandler(@Nullable TimerVoicePlayActivity.ClickHandler handler);

  /**
   * Refuses every variable id, which leaves setHandler as the only way to supply the handler.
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
