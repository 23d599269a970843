/*
 * Abstract data-binding base that holds seven views of the breath start timer screen as public
 * final fields, each assigned once in the constructor. The views are looked up by
 * ActivityBreathStartTimerBindingImpl, which also supplies the id table and the dirty-flag
 * handling, so this class only stores references.
 */
package com.lanbetra.now.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;

public abstract class ActivityBreathStartTimerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backgroundImage;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SuperTextView startButton;

  @NonNull
  public final AppCompatTextView timeText;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameters arrive in a fixed order from the implementation's call. Two pairs share a type (the
   * image views and the text views), so swapping either pair still compiles but binds the wrong
   * view.
   */
  protected ActivityBreathStartTimerBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView backgroundImage, AppCompatImageView closeIcon, ProgressBar progressBar, SuperTextView startButton, AppCompatTextView timeText, AppCompatTextView titleText, Toolbar toolbar) {
    // The base constructor must run before any field is set. The implementation passes 0 as the
    // local field count, so no fields are observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImage = backgroundImage;
    this.closeIcon = closeIcon;
    this.progressBar = progressBar;
    this.startButton = startButton;
    this.timeText = timeText;
    this.titleText = titleText;
    this.toolbar = toolbar;
  }
}
