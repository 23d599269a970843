/*
 * Declares a data-binding holder exposing an ImageView, a Toolbar and a ViewPager2 from its
 * layout; a subclass supplies all six mapped views through the constructor.
 */
package com.lanbetra.now.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class ActivityPosterTodayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Views are matched by position, so the subclass's casts must line up with these parameter
   * types.
   */
  protected ActivityPosterTodayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, FrameLayout layoutContainer, ImageView placeholderView,
      ImageView imageView, Toolbar toolbar, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }
}
