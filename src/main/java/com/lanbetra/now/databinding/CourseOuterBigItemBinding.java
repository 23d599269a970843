/*
 * Wraps an inflated CourseOuterBigItemView so callers reach it both through getRoot and the public
 * root field, which hold the same view; bind does the only checks, a null test and a cast.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.lanbetra.now.adapter.itemview.CourseOuterBigItemView;

public final class CourseOuterBigItemBinding implements ViewBinding {
  @NonNull
  private final CourseOuterBigItemView rootView;

  @NonNull
  public final CourseOuterBigItemView root;

  private CourseOuterBigItemBinding(@NonNull CourseOuterBigItemView rootView,
      @NonNull CourseOuterBigItemView root) {
    this.rootView = rootView;
    this.root = root;
  }

  @Override
  @NonNull
  public CourseOuterBigItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseOuterBigItemBinding bind(@NonNull View rootView) {
    // The explicit test gives a NullPointerException naming rootView, while a view of any other
    // type fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    CourseOuterBigItemView root = (CourseOuterBigItemView) rootView;

    return new CourseOuterBigItemBinding((CourseOuterBigItemView) rootView, root);
  }
}
