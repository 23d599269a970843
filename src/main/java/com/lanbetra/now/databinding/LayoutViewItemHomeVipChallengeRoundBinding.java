/*
 * Binds a layout with a ConstraintLayout root to an AppCompatTextView and an AppCompatImageView,
 * looked up by id in bind. bind returns a binding only when both exist. Otherwise it throws a
 * NullPointerException naming the first missing id, checking content_view before image_view.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanbetra.now.R;

public final class LayoutViewItemHomeVipChallengeRoundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView contentView;

  @NonNull
  public final AppCompatImageView imageView;

  private LayoutViewItemHomeVipChallengeRoundBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView contentView, @NonNull AppCompatImageView imageView) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewItemHomeVipChallengeRoundBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error code with id still set,
    // skipping the constructor call.
    missingId: {
      id = R.id.content_view;
      AppCompatTextView contentView = rootView.findViewById(id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.image_view;
      AppCompatImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; a root of another type throws
      // ClassCastException here.
      return new LayoutViewItemHomeVipChallengeRoundBinding((ConstraintLayout) rootView, contentView, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
