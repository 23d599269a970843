/*
 * Binds a ConstraintLayout item holding an image label and a SuperTextView, both found by id in
 * bind and stored as final fields. bind checks img_label first, then stv_content, and fails on the
 * first one that is missing.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.lanbetra.now.R;

public final class LayoutViewWoodenFishTimbreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgLabel;

  @NonNull
  public final SuperTextView stvContent;

  private LayoutViewWoodenFishTimbreBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView imgLabel, @NonNull SuperTextView stvContent) {
    this.rootView = rootView;
    this.imgLabel = imgLabel;
    this.stvContent = stvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewWoodenFishTimbreBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return; id then holds the id of the view whose lookup
    // returned null.
    missingId: {
      id = R.id.img_label;
      AppCompatImageView imgLabel = rootView.findViewById(id);
      if (imgLabel == null) {
        break missingId;
      }

      id = R.id.stv_content;
      SuperTextView stvContent = rootView.findViewById(id);
      if (stvContent == null) {
        break missingId;
      }

      // Casts the root, so the view given to bind must be the ConstraintLayout itself.
      return new LayoutViewWoodenFishTimbreBinding((ConstraintLayout) rootView, imgLabel, stvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
