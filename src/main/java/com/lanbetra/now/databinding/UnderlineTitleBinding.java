/*
 * Builds a typed holder for a title layout by looking up an underline image and a title text under
 * a root that must itself be a ConstraintLayout. bind returns the holder when both views are
 * present and otherwise throws with the name of the missing id.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.lanbetra.now.R;

import androidx.viewbinding.ViewBinding;

public final class UnderlineTitleBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgUnderLine;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTitle;

  private UnderlineTitleBinding(
      @NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @NonNull androidx.appcompat.widget.AppCompatImageView imgUnderLine,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout clContainer,
      @NonNull androidx.appcompat.widget.AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.imgUnderLine = imgUnderLine;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnderlineTitleBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that fails breaks out of this labelled block, and id still holds the id that was
    // last looked up.
    missingId: {
      id = R.id.imgUnderLine;
      androidx.appcompat.widget.AppCompatImageView imgUnderLine = rootView.findViewById(id);
      if (imgUnderLine == null) {
        break missingId;
      }

      // The root itself is cast here, so a root of any other type throws ClassCastException rather
      // than the missing-view error.
      androidx.constraintlayout.widget.ConstraintLayout clContainer = (androidx.constraintlayout.widget.ConstraintLayout) rootView;

      id = R.id.tvTitle;
      androidx.appcompat.widget.AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new UnderlineTitleBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
          imgUnderLine, clContainer, tvTitle);
    }
    // For example, if the image is found but the title is not, id is still R.id.tvTitle and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
