/*
 * Holds the views of a guide screen for a binding subclass, which looks them up and hands them to
 * the protected constructor in a fixed order.
 */
package com.lanbetra.now.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;

/**
 * Holds title, subtitle and count texts plus a SuperTextView action. All four fields are final and
 * non-null after construction.
 */
public abstract class ActivitySleepGuideBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView countView;

  @NonNull
  public final SuperTextView actionView;

  /**
   * hintImage is taken in fourth position but kept in no field, so the binding exposes only the
   * other four views.
   */
  protected ActivitySleepGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, TextView subtitleView, TextView countView, ImageView hintImage,
      SuperTextView actionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.countView = countView;
    this.actionView = actionView;
  }
}
