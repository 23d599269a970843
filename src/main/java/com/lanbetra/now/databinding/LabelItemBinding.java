/*
 * Binds a label item layout whose root is a FrameLayout by finding an image view and a
 * SuperTextView under it by id. bind checks imgLabel, then stvContent, and throws a
 * NullPointerException carrying the id's resource name at the first one that is null; otherwise it
 * returns a holder exposing both views and the root.
 */
package com.lanbetra.now.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.lanbetra.now.R;

public final class LabelItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView imgLabel;

  @NonNull
  public final SuperTextView stvContent;

  private LabelItemBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView imgLabel,
      @NonNull SuperTextView stvContent) {
    this.rootView = rootView;
    this.imgLabel = imgLabel;
    this.stvContent = stvContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LabelItemBinding bind(@NonNull View rootView) {
    // Records which lookup is running so the message below reports it, and if imgLabel is absent,
    // stvContent is never searched.
    int id;
    missingId: {
      id = R.id.imgLabel;
      AppCompatImageView imgLabel = rootView.findViewById(id);
      if (imgLabel == null) {
        break missingId;
      }

      id = R.id.stvContent;
      SuperTextView stvContent = rootView.findViewById(id);
      if (stvContent == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a FrameLayout.
      return new LabelItemBinding((FrameLayout) rootView, imgLabel, stvContent);
    }
    // Reached only through a break, for example giving com.lanbetra.now:id/stvContent when that
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
