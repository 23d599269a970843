/*
 * Binds a layout with a ConstraintLayout root to a SuperTextView and a RoundedImageView, found by
 * id in bind and stored in final fields; getRoot returns the root that bind received.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.lanbetra.now.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class LayoutViewHomePracticeVipPlanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SuperTextView actionButton;

  @NonNull
  public final RoundedImageView backgroundImage;

  private LayoutViewHomePracticeVipPlanBinding(@NonNull ConstraintLayout rootView, @NonNull SuperTextView actionButton, @NonNull RoundedImageView backgroundImage) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.backgroundImage = backgroundImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewHomePracticeVipPlanBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // action_button is checked before background_image, so when both are absent the error names
      // action_button.
      id = R.id.action_button;
      SuperTextView actionButton = rootView.findViewById(id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.background_image;
      RoundedImageView backgroundImage = rootView.findViewById(id);
      if (backgroundImage == null) {
        break missingId;
      }

      return new LayoutViewHomePracticeVipPlanBinding((ConstraintLayout) rootView, actionButton, backgroundImage);
    }
    // Turns the failing id into its full resource name for the message. getResourceName throws
    // Resources.NotFoundException instead if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
