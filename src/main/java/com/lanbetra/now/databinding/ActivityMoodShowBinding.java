/*
 * Holds typed references to the mood show screen's views: an included title-bar binding, a badge
 * view and a ViewPager2, each set once in the constructor from views a subclass passes in.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.coorchice.library.SuperTextView;

public abstract class ActivityMoodShowBinding extends ViewDataBinding {
  @NonNull
  public final LayoutMoodTitleAdapterBinding headerBar;

  @NonNull
  public final SuperTextView badgeView;

  @NonNull
  public final ViewPager2 viewpager;

  protected ActivityMoodShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutMoodTitleAdapterBinding headerBar, SuperTextView badgeView, ViewPager2 pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerBar = headerBar;
    // Registers headerBar as a child, so its rebind requests go through this binding.
    setContainedBinding(this.headerBar);
    this.badgeView = badgeView;
    this.viewpager = pager;
  }
}
