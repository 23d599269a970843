/*
 * Declares the view fields of the sleep monitor screen and the bindable click handler that a
 * subclass routes clicks to. A subclass maps the views and passes them to the long positional
 * constructor. The abstract setModel is the only way to change the handler. The setVariable and
 * onFieldChange overrides return false, so no variable is set by id and no field change is
 * observed here.
 */
package com.lanbetra.now.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.lanbetra.now.activity.monitor.sleep.SleepMonitorActivity;
import com.lanbetra.now.view.ScrollPullView;
import com.lanbetra.now.view.VoiceLineView;
import com.lanbetra.now.view.numberpicker.NumberPicker;

public abstract class ActivitySleepMonitorBinding extends ViewDataBinding {
  /**
   * Starts as null and changes through the subclass's setModel, which also accepts null.
   */
  @Bindable
  protected SleepMonitorActivity.ClickHandler model;

  @NonNull
  public final SuperTextView saveButton;

  @NonNull
  public final TextView hourText;

  @NonNull
  public final TextView minuteText;

  @NonNull
  public final TextView unitText;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final NumberPicker hourPicker;

  @NonNull
  public final NumberPicker minutePicker;

  @NonNull
  public final ScrollPullView scrollView;

  @NonNull
  public final SuperTextView startButton;

  /**
   * emptyGroup and contentGroup are ConstraintLayout Group views. These control the visibility of
   * the views they reference rather than holding children.
   */
  @NonNull
  public final Group emptyGroup;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final ImageView stopIcon;

  @NonNull
  public final Group contentGroup;

  @NonNull
  public final ConstraintLayout timerLayout;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final ConstraintLayout volumeLayout;

  @NonNull
  public final ImageView volumeIcon;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final View spacer;

  /**
   * waveLayout is a RelativeLayout, while timerLayout and volumeLayout are ConstraintLayouts, so
   * layout params set on them from code differ in type.
   */
  @NonNull
  public final RelativeLayout waveLayout;

  @NonNull
  public final VoiceLineView voiceLine;

  /**
   * The arguments are positional. cancelButton, titleText, subtitleText and confirmText are
   * accepted but not stored, so callers cannot reach them through this binding.
   */
  protected ActivitySleepMonitorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SuperTextView saveButton, TextView hourText, TextView minuteText, TextView unitText,
      ImageView arrowIcon, NumberPicker hourPicker, NumberPicker minutePicker,
      ScrollPullView scrollView, SuperTextView cancelButton, SuperTextView startButton,
      Group emptyGroup, TextView statusText, ImageView playIcon, ImageView stopIcon,
      Group contentGroup, TextView titleText, ConstraintLayout timerLayout, TextView subtitleText,
      TextView durationText, ConstraintLayout volumeLayout, ImageView volumeIcon, TextView labelText,
      TextView tipText, View spacer, AppCompatTextView confirmText, RelativeLayout waveLayout,
      VoiceLineView voiceLine) {
    // The local field count sizes the base class's tracking of observed fields. The 27 view
    // arguments then fill 23 final fields, each assigned exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.saveButton = saveButton;
    this.hourText = hourText;
    this.minuteText = minuteText;
    this.unitText = unitText;
    this.arrowIcon = arrowIcon;
    // hourPicker and minutePicker are both NumberPicker. Swapping their arguments still compiles
    // but exchanges the fields.
    this.hourPicker = hourPicker;
    this.minutePicker = minutePicker;
    this.scrollView = scrollView;
    this.startButton = startButton;
    this.emptyGroup = emptyGroup;
    this.statusText = statusText;
    this.playIcon = playIcon;
    this.stopIcon = stopIcon;
    this.contentGroup = contentGroup;
    this.timerLayout = timerLayout;
    this.durationText = durationText;
    this.volumeLayout = volumeLayout;
    this.volumeIcon = volumeIcon;
    this.labelText = labelText;
    this.tipText = tipText;
    this.spacer = spacer;
    this.waveLayout = waveLayout;
    this.voiceLine = voiceLine;
  }

  /**
   * A subclass implements this, and a null handler is allowed.
   */
  public abstract void setModel(@Nullable SleepMonitorActivity.ClickHandler model);

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returning false for every id means a handler passed by variable id is refused, so the
    // handler changes only through setModel.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false reports that no change to an observed field needs a rebind.
    return false;
  }
}
