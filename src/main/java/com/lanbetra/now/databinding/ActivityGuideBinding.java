/*
 * Holds typed references to a guide layout's SuperTextView and AutoScrollViewPager, which a
 * subclass supplies through the constructor. It declares no variables or binding logic.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.lanbetra.now.view.AutoScrollViewPager;

public abstract class ActivityGuideBinding extends ViewDataBinding {
  @NonNull
  public final SuperTextView superText;

  @NonNull
  public final AutoScrollViewPager bannerPager;

  protected ActivityGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SuperTextView superText, AutoScrollViewPager bannerPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.superText = superText;
    this.bannerPager = bannerPager;
  }
}
