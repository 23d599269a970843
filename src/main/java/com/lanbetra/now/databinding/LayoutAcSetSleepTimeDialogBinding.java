/*
 * Declares the sleep-time dialog binding's public view fields and its one bindable variable, a
 * ClickHandler read through getModel and set through the abstract setModel. A subclass maps the
 * layout and passes the views into the constructor in a fixed order, and the constructor stores
 * five of the seven.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.lanbetra.now.activity.monitor.SetSleepTimeDialogActivity;
import com.lanbetra.now.view.numberpicker.NumberPicker;

/**
 * A sleep-time dialog: an enable checkbox, hour and minute pickers, and confirm and cancel
 * controls.
 */
public abstract class LayoutAcSetSleepTimeDialogBinding extends ViewDataBinding {
  /**
   * Protected so that the subclass's setModel can assign it. getModel returns whatever was last
   * set, which is null before any call.
   */
  @Bindable
  protected SetSleepTimeDialogActivity.ClickHandler model;
  public SetSleepTimeDialogActivity.ClickHandler getModel() { return model; }

  @NonNull
  public final AppCompatCheckBox enableCheck;

  @NonNull
  public final NumberPicker hourPicker;

  @NonNull
  public final NumberPicker minutePicker;

  @NonNull
  public final SuperTextView confirmButton;

  @NonNull
  public final AppCompatTextView cancelText;

  /**
   * titleText and hintText are accepted but not stored.
   */
  protected LayoutAcSetSleepTimeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox enableCheck, NumberPicker hourPicker, NumberPicker minutePicker,
      SuperTextView confirmButton, AppCompatTextView cancelText, AppCompatTextView titleText,
      AppCompatTextView hintText) {
    // Position decides which view lands in which field: hourPicker and minutePicker share a type,
    // as do cancelText, titleText and hintText, so a swapped argument still compiles.
    super(_bindingComponent, _root, _localFieldCount);
    this.enableCheck = enableCheck;
    this.hourPicker = hourPicker;
    this.minutePicker = minutePicker;
    this.confirmButton = confirmButton;
    this.cancelText = cancelText;
  }

  /**
   * A subclass implements this, and a null handler is allowed.
   */
  public abstract void setModel(@Nullable SetSleepTimeDialogActivity.ClickHandler model);
}
