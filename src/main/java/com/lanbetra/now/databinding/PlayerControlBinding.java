/*
 * Declares the data-binding base for a player control layout. It keeps back, forward, play and
 * loading controls, current and total time labels and a NoScrollViewPager as public final fields,
 * which generated subclasses set once through the constructor.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.hi.dhl.jprogressview.JProgressView;
import com.lanbetra.now.view.NoScrollViewPager;

public abstract class PlayerControlBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backView;

  @NonNull
  public final AppCompatImageView forwardView;

  @NonNull
  public final AppCompatImageView playView;

  @NonNull
  public final JProgressView loadingView;

  @NonNull
  public final AppCompatTextView currentTimeView;

  @NonNull
  public final AppCompatTextView totalTimeView;

  @NonNull
  public final NoScrollViewPager viewPager;

  protected PlayerControlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, AppCompatImageView backView, AppCompatImageView forwardView,
      AppCompatImageView playView, JProgressView loadingView, AppCompatTextView titleView,
      AppCompatTextView currentTimeView, AppCompatTextView totalTimeView,
      NoScrollViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backView = backView;
    this.forwardView = forwardView;
    this.playView = playView;
    this.loadingView = loadingView;
    this.currentTimeView = currentTimeView;
    this.totalTimeView = totalTimeView;
    this.viewPager = viewPager;
  }
}
