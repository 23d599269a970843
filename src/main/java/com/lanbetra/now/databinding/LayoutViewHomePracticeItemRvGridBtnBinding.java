/*
 * Gives typed access to a text view and an image view under a ConstraintLayout root. bind finds
 * content_text and then image_view, and reaches the private constructor only when both are
 * present. A missing view ends in a NullPointerException that carries its resource name.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanbetra.now.R;

public final class LayoutViewHomePracticeItemRvGridBtnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView contentText;

  @NonNull
  public final AppCompatImageView imageView;

  private LayoutViewHomePracticeItemRvGridBtnBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView contentText, @NonNull AppCompatImageView imageView) {
    this.rootView = rootView;
    this.contentText = contentText;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewHomePracticeItemRvGridBtnBinding bind(@NonNull View rootView) {
    // id keeps the last id tried, which is the missing one when the block is left by break.
    int id;
    missingId: {
      id = R.id.content_text;
      AppCompatTextView contentText = rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.image_view;
      AppCompatImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      // rootView is cast rather than searched, so it must be the layout's ConstraintLayout root
      // and not a child of it.
      return new LayoutViewHomePracticeItemRvGridBtnBinding((ConstraintLayout) rootView, contentText, imageView);
    }
    // This line runs only after a break, so the name it looks up is the id of the view that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
