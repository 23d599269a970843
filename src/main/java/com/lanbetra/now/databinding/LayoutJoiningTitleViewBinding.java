/*
 * Holds the underline image and title text of a view-binding layout, found by id under a
 * ConstraintLayout root; the constructor is private, so bind is the only way to build one.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanbetra.now.R;

public final class LayoutJoiningTitleViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgUnderLine;

  @NonNull
  public final AppCompatTextView tvTitle;

  private LayoutJoiningTitleViewBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView imgUnderLine, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.imgUnderLine = imgUnderLine;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutJoiningTitleViewBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so the break leaves it on the first missing view and the
    // exception names it, for example tv_title when only the underline is found.
    missingId: {
      id = R.id.img_under_line;
      AppCompatImageView imgUnderLine = rootView.findViewById(id);
      if (imgUnderLine == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws ClassCastException instead
      // of the NullPointerException below.
      return new LayoutJoiningTitleViewBinding((ConstraintLayout) rootView, imgUnderLine, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
