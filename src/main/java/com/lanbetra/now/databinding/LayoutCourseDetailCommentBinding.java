/*
 * Wraps a view as a binding that exposes only its root. bind casts the given view to
 * ConstraintLayout, which throws ClassCastException for any other type, and it looks up no
 * children.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanbetra.now.R;

public final class LayoutCourseDetailCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private LayoutCourseDetailCommentBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCourseDetailCommentBinding bind(@NonNull View rootView) {
    return new LayoutCourseDetailCommentBinding((ConstraintLayout) rootView);
  }
}
