/*
 * Wraps an inflated course item view so callers can reach its course view, time text and time
 * group as typed fields. Only the static bind method builds an instance: it looks up each child by
 * id under the given root and hands all three to the private constructor. The root itself comes
 * back from getRoot.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.lanbetra.now.R;
import com.lanbetra.now.adapter.itemview.CourseOuterSmallItemView;

public final class LayoutNewVipCourseItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CourseOuterSmallItemView courseView;

  @NonNull
  public final Group newTimeGroup;

  @NonNull
  public final AppCompatTextView timeOuterView;

  private LayoutNewVipCourseItemBinding(@NonNull ConstraintLayout rootView, @NonNull CourseOuterSmallItemView courseView, @NonNull Group newTimeGroup, @NonNull AppCompatTextView timeOuterView) {
    this.rootView = rootView;
    this.courseView = courseView;
    this.newTimeGroup = newTimeGroup;
    this.timeOuterView = timeOuterView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewVipCourseItemBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break it names the view that was not found.
    int id;
    // A failed lookup breaks out of this labelled block, which skips the return and falls through
    // to the exception below. Lookups run in a fixed order, so only the first missing view is
    // reported.
    missingId: {
      id = R.id.course_view;
      CourseOuterSmallItemView courseView = rootView.findViewById(id);
      if (courseView == null) {
        break missingId;
      }

      id = R.id.new_time_group;
      Group newTimeGroup = rootView.findViewById(id);
      if (newTimeGroup == null) {
        break missingId;
      }

      id = R.id.time_outer_view;
      AppCompatTextView timeOuterView = rootView.findViewById(id);
      if (timeOuterView == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new LayoutNewVipCourseItemBinding((ConstraintLayout) rootView, courseView, newTimeGroup, timeOuterView);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
