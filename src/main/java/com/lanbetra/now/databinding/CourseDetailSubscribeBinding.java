/*
 * Holds the data-binding view handles for the course subscription layout and turns an
 * already-inflated view into this binding type. The one-argument bind supplies DataBindingUtil's
 * default component, then the two-argument bind looks the binding up by layout resource id and
 * casts it.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbetra.now.R;
import com.lanbetra.now.view.custom.PayWayView;

public abstract class CourseDetailSubscribeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView payWayList;

  protected CourseDetailSubscribeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PayWayView payWay, RecyclerView payWayList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.payWayList = payWayList;
  }

  /**
   * Shortcut that passes the app-wide default binding component to the two-argument overload.
   */
  public static CourseDetailSubscribeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseDetailSubscribeBinding bind(@NonNull View view, @Nullable Object component) {
    return (CourseDetailSubscribeBinding)bind(component, view, R.layout.layout_course_detail_subscribe);
  }
}
