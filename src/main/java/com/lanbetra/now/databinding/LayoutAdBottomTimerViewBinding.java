/*
 * Exposes the views of a bottom ad with a countdown: the ad and close images, separate hour,
 * minute and second text views, and the LinearLayout that holds the timer. A subclass supplies
 * each view once through the constructor.
 */
package com.lanbetra.now.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutAdBottomTimerViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView adImg;

  @NonNull
  public final AppCompatImageView closeImg;

  @NonNull
  public final AppCompatTextView hourTxt;

  @NonNull
  public final AppCompatTextView minuteTxt;

  @NonNull
  public final AppCompatTextView secondTxt;

  @NonNull
  public final LinearLayout timerLayout;

  /**
   * Arguments are stored by position. LayoutAdBottomTimerViewBindingImpl passes slots 1 to 6 in
   * this order, so adImg is slot 1 and timerLayout is slot 6.
   */
  protected LayoutAdBottomTimerViewBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView adImg, AppCompatImageView closeImg, AppCompatTextView hourTxt, AppCompatTextView minuteTxt, AppCompatTextView secondTxt, LinearLayout timerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adImg = adImg;
    this.closeImg = closeImg;
    this.hourTxt = hourTxt;
    this.minuteTxt = minuteTxt;
    this.secondTxt = secondTxt;
    this.timerLayout = timerLayout;
  }
}
