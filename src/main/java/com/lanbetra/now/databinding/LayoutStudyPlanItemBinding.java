/*
 * Wraps an inflated list row whose root is a ConstraintLayout and keeps the five child views found
 * in it by id. bind is the only way to build it: it looks the views up in a fixed order and hands
 * them to the private constructor, so every public field is non-null once bind returns. The first
 * failed lookup ends the search and becomes a NullPointerException that names the missing id.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hi.dhl.jprogressview.JProgressView;
import com.lanbetra.now.R;

public final class LayoutStudyPlanItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView checkIcon;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final JProgressView progressView;

  @NonNull
  public final AppCompatImageView rightIcon;

  @NonNull
  public final AppCompatTextView titleText;

  private LayoutStudyPlanItemBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView checkIcon, @NonNull AppCompatImageView img, @NonNull JProgressView progressView, @NonNull AppCompatImageView rightIcon, @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.checkIcon = checkIcon;
    this.img = img;
    this.progressView = progressView;
    this.rightIcon = rightIcon;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStudyPlanItemBinding bind(@NonNull View rootView) {
    // Declared outside the block so that, after a break, it still holds the id of the lookup that
    // failed.
    int id;
    missingId: {
      id = R.id.check_icon;
      AppCompatImageView checkIcon = rootView.findViewById(id);
      if (checkIcon == null) {
        break missingId;
      }

      id = R.id.img;
      AppCompatImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.progress_view;
      JProgressView progressView = rootView.findViewById(id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.right_icon;
      AppCompatImageView rightIcon = rootView.findViewById(id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.title_text;
      AppCompatTextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The cast assumes the passed view is itself the
      // ConstraintLayout root and throws ClassCastException otherwise.
      return new LayoutStudyPlanItemBinding((ConstraintLayout) rootView, checkIcon, img, progressView, rightIcon, titleText);
    }
    // getResourceName turns the numeric id into its readable package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
