/*
 * Declares the testing screen's view holder, which a subclass constructor fills. Of the five views
 * it receives, only the tab layout, title view and pager are kept as fields; the banner and image
 * layout arguments are dropped.
 */
package com.lanbetra.now.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.flyco.tablayout.SlidingTabLayout;
import com.lanbetra.now.view.NoAnimationViewPager;
import com.youth.banner.Banner;

public abstract class ActivityTestingBinding extends ViewDataBinding {
  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final NoAnimationViewPager pager;

  protected ActivityTestingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, ConstraintLayout imageLayout, SlidingTabLayout tabLayout, TextView titleView,
      NoAnimationViewPager pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.titleView = titleView;
    this.pager = pager;
  }
}
