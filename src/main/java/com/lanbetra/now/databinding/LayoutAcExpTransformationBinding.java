/*
 * Declares the abstract binding for a screen with back and background images, a JProgressView, two
 * time texts and a NoScrollViewPager. The constructor keeps all seven views it receives.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.hi.dhl.jprogressview.JProgressView;
import com.lanbetra.now.view.NoScrollViewPager;

/**
 * It does not override setVariable or onFieldChange; the subclass below does.
 */
public abstract class LayoutAcExpTransformationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView currentTimeView;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView imgFullBg;

  @NonNull
  public final AppCompatImageView imgHalfBg;

  @NonNull
  public final JProgressView loadingView;

  @NonNull
  public final AppCompatTextView totalTimeView;

  @NonNull
  public final NoScrollViewPager viewPager;

  protected LayoutAcExpTransformationBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView currentTimeView, AppCompatImageView imgBack, AppCompatImageView imgFullBg, AppCompatImageView imgHalfBg, JProgressView loadingView, AppCompatTextView totalTimeView, NoScrollViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    // The two time texts share a type, as do the three images. Swapping arguments of one type
    // still compiles but fills the wrong fields.
    this.currentTimeView = currentTimeView;
    this.imgBack = imgBack;
    this.imgFullBg = imgFullBg;
    this.imgHalfBg = imgHalfBg;
    this.loadingView = loadingView;
    this.totalTimeView = totalTimeView;
    this.viewPager = viewPager;
  }
}
