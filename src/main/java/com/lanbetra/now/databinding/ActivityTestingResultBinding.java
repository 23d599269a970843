/*
 * Declares the testing result screen's view holder. A subclass constructor passes in a tab layout,
 * a toolbar and a pager; only the tab layout and pager are kept as fields, and the toolbar
 * argument is discarded.
 */
package com.lanbetra.now.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;

public abstract class ActivityTestingResultBinding extends ViewDataBinding {
  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager pager;

  protected ActivityTestingResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlidingTabLayout tabLayout, LinearLayout toolbar, ViewPager pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.pager = pager;
  }
}
