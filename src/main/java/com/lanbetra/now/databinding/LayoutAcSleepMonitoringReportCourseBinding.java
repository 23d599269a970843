/*
 * Base binding for this layout. It stores a text view, a SuperTextView, a SegmentTabLayout, a
 * title ConstraintLayout, a NoScrollViewPager and the included layout's EmptyLayoutBinding as
 * header, in constructor order.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.flyco.tablayout.SegmentTabLayout;
import com.lanbetra.now.view.NoScrollViewPager;

public abstract class LayoutAcSleepMonitoringReportCourseBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView bottomTip;

  @NonNull
  public final EmptyLayoutBinding header;

  @NonNull
  public final SuperTextView monitorButton;

  @NonNull
  public final SegmentTabLayout tabLayout;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final NoScrollViewPager viewPager;

  protected LayoutAcSleepMonitoringReportCourseBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView bottomTip, EmptyLayoutBinding header, SuperTextView monitorButton, SegmentTabLayout tabLayout, ConstraintLayout titleBar, NoScrollViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomTip = bottomTip;
    this.header = header;
    // Registers header as a binding contained in this one, so the library treats this binding as
    // the header's container.
    setContainedBinding(this.header);
    this.monitorButton = monitorButton;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }
}
