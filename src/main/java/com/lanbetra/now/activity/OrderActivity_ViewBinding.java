/*
 * Binds OrderActivity's four view fields by id within a root view and sends clicks on the back
 * text to onViewClicked. The one-argument constructor uses the window's decor view as that root.
 * unbind nulls the fields and removes the click listener.
 */
package com.lanbetra.now.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.lanbetra.now.R;

public class OrderActivity_ViewBinding implements Unbinder {
  private OrderActivity target;

  private View titleBackView;

  public OrderActivity_ViewBinding(OrderActivity target) {
    // The decor view only holds these ids after the activity's content view has been set, so
    // binding must come after that.
    this(target, target.getWindow().getDecorView());
  }

  public OrderActivity_ViewBinding(final OrderActivity target, View source) {
    this.target = target;

    View view;
    // Throws with the quoted field name if the id is missing or the view has another type.
    target.mActivityOrderTabLayout = Utils.findRequiredViewAsType(source, R.id.activity_order_tab_layout, "field 'mActivityOrderTabLayout'", TabLayout.class);
    target.mActivityOrderViewpager = Utils.findRequiredViewAsType(source, R.id.activity_order_viewpager, "field 'mActivityOrderViewpager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.title_back_txt, "field 'mTitleBackTxt' and method 'onViewClicked'");
    target.mTitleBackTxt = Utils.castView(view, R.id.title_back_txt, "field 'mTitleBackTxt'", TextView.class);
    // Kept so unbind can later detach the click listener from this view.
    titleBackView = view;
    // Debounced: a tap that arrives right after one already handled is dropped, so a quick double
    // tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mTitleContentText = Utils.findRequiredViewAsType(source, R.id.title_content_text, "field 'mTitleContentText'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActivityOrderTabLayout = null;
    target.mActivityOrderViewpager = null;
    target.mTitleBackTxt = null;
    target.mTitleContentText = null;

    titleBackView.setOnClickListener(null);
    titleBackView = null;
  }
}
