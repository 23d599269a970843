/*
 * Gives typed access to a text view and a rounded image inside a ConstraintLayout root. bind looks
 * up content_text and then image_bg, and throws a NullPointerException naming the first id it
 * cannot find. Otherwise it returns a binding whose getRoot is the view it was given.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanbetra.now.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class LayoutViewHomePracticeExcellentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView contentText;

  @NonNull
  public final RoundedImageView imageBg;

  private LayoutViewHomePracticeExcellentBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView contentText, @NonNull RoundedImageView imageBg) {
    this.rootView = rootView;
    this.contentText = contentText;
    this.imageBg = imageBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewHomePracticeExcellentBinding bind(@NonNull View rootView) {
    int id;
    // If content_text is missing, the image lookup never runs. The error then names only the first
    // absent view, even when both are missing.
    missingId: {
      id = R.id.content_text;
      AppCompatTextView contentText = rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.image_bg;
      RoundedImageView imageBg = rootView.findViewById(id);
      if (imageBg == null) {
        break missingId;
      }

      // The unchecked cast means rootView must itself be the ConstraintLayout, or a
      // ClassCastException is thrown here.
      return new LayoutViewHomePracticeExcellentBinding((ConstraintLayout) rootView, contentText, imageBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
