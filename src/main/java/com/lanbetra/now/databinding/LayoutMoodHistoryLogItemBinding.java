/*
 * Binds a mood-history log item under a ConstraintLayout root: a background text view, an image, a
 * nested RecyclerView and three text views, each looked up by id. bind checks them in a fixed
 * order and stops at the first missing one, naming its resource in a NullPointerException.
 * Otherwise it builds the binding through the private constructor, and getRoot returns the root
 * view.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.lanbetra.now.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class LayoutMoodHistoryLogItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SuperTextView backgroundView;

  @NonNull
  public final AppCompatTextView contentText;

  @NonNull
  public final RoundedImageView imageView;

  /**
   * Nested list inside the item; no adapter or layout manager is set here, so the caller must
   * supply them before it shows anything.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView subTitleText;

  @NonNull
  public final AppCompatTextView titleText;

  private LayoutMoodHistoryLogItemBinding(@NonNull ConstraintLayout rootView, @NonNull SuperTextView backgroundView, @NonNull AppCompatTextView contentText, @NonNull RoundedImageView imageView, @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView subTitleText, @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.contentText = contentText;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.subTitleText = subTitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMoodHistoryLogItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in alphabetical id order, and id is overwritten before each findViewById. The
    // break therefore leaves id on the first null view, for example recycler_view when the first
    // three are found.
    missingId: {
      id = R.id.background_view;
      SuperTextView backgroundView = rootView.findViewById(id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.content_text;
      AppCompatTextView contentText = rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.image_view;
      RoundedImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sub_title_text;
      AppCompatTextView subTitleText = rootView.findViewById(id);
      if (subTitleText == null) {
        break missingId;
      }

      id = R.id.title_text;
      AppCompatTextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      return new LayoutMoodHistoryLogItemBinding((ConstraintLayout) rootView, backgroundView, contentText, imageView, recyclerView, subTitleText, titleText);
    }
    // getResourceName gives the full package:type/name form, so the message ends in something like
    // id/title_text with the package in front.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
