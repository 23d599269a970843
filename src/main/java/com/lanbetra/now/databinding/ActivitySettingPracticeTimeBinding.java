/*
 * Exposes two icons, a title, a switch and three WheelView pickers from the practice-time settings
 * screen as public fields. The constructor receives twelve views and stores seven of them. The
 * binding has no variables and observes nothing, so setVariable and onFieldChange always return
 * false.
 */
package com.lanbetra.now.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.commlibrary.view.wheelview.view.WheelView;

public abstract class ActivitySettingPracticeTimeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final WheelView wvAmAp;

  @NonNull
  public final WheelView wvHours;

  @NonNull
  public final WheelView wvMinutes;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final SwitchCompat switchView;

  protected ActivitySettingPracticeTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView leftIcon, ImageView rightIcon, ImageView saveButton,
      ConstraintLayout toolbar, SwitchCompat switchView, Toolbar toolbar1,
      TextView startView, TextView endView, TextView titleView, WheelView hourWheel,
      WheelView minuteWheel, WheelView secondWheel) {
    // _localFieldCount is the number of observable fields that the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.switchView = switchView;
    this.titleView = titleView;
    // The wheels are stored by position: hourWheel becomes wvAmAp, minuteWheel becomes wvHours and
    // secondWheel becomes wvMinutes, so callers get whatever the subclass passes in those
    // positions under these names.
    this.wvAmAp = hourWheel;
    this.wvHours = minuteWheel;
    this.wvMinutes = secondWheel;
  }

  /**
   * Returning false for every id means this binding accepts no variables.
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
