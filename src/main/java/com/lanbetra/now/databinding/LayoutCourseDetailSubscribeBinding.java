/*
 * Binds a ConstraintLayout root holding a RecyclerView with id pay_way_list. bind finds the list
 * with findViewById and either returns the binding or throws NullPointerException naming the
 * missing id.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanbetra.now.R;

public final class LayoutCourseDetailSubscribeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView payWayList;

  private LayoutCourseDetailSubscribeBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView payWayList) {
    this.rootView = rootView;
    this.payWayList = payWayList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCourseDetailSubscribeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pay_way_list;
      RecyclerView payWayList = rootView.findViewById(id);
      if (payWayList == null) {
        break missingId;
      }

      // The root is cast only after the child has been found. A missing pay_way_list is therefore
      // reported as NullPointerException before any cast of the root is attempted.
      return new LayoutCourseDetailSubscribeBinding((ConstraintLayout) rootView, payWayList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
