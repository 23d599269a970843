/*
 * Fills CourseListActivity's RecyclerView and SmartRefreshLayout fields from the layout, and
 * unbind sets them back to null.
 */
package com.lanbetra.now.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbetra.now.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CourseListActivity_ViewBinding implements Unbinder {
  private CourseListActivity target;

  @UiThread
  public CourseListActivity_ViewBinding(CourseListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseListActivity_ViewBinding(CourseListActivity target, View source) {
    this.target = target;

    // Each lookup throws if the layout lacks the id or the view has another class.
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.course_list_rlv, "field 'mRecycler'", RecyclerView.class);
    target.mSwipeLayout = Utils.findRequiredViewAsType(source, R.id.course_list_swipe_layout, "field 'mSwipeLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseListActivity target = this.target;
    // A second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycler = null;
    target.mSwipeLayout = null;
  }
}
