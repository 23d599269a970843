/*
 * Wraps a row whose root is a ConstraintLayout holding a single CourseOuterBigItemView. bind finds
 * that view by id. If it is missing, bind throws a NullPointerException that names the id.
 * Otherwise it builds the binding.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanbetra.now.R;
import com.lanbetra.now.adapter.itemview.CourseOuterBigItemView;

public final class LayoutTabVipCourseItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CourseOuterBigItemView courseView;

  private LayoutTabVipCourseItemBinding(@NonNull ConstraintLayout rootView, @NonNull CourseOuterBigItemView courseView) {
    this.rootView = rootView;
    this.courseView = courseView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTabVipCourseItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.course_view;
      CourseOuterBigItemView courseView = rootView.findViewById(id);
      if (courseView == null) {
        break missingId;
      }

      // The cast requires the passed view to be the ConstraintLayout root itself. Any other type
      // throws ClassCastException.
      return new LayoutTabVipCourseItemBinding((ConstraintLayout) rootView, courseView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
