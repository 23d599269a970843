/*
 * Wraps a tab item holding one SuperTextView under a ConstraintLayout root; bind finds it by id
 * and throws a NullPointerException naming tag_text if it is absent.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.lanbetra.now.R;

public final class LayoutMoodHistoryLogTabItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SuperTextView tagText;

  private LayoutMoodHistoryLogTabItemBinding(@NonNull ConstraintLayout rootView, @NonNull SuperTextView tagText) {
    this.rootView = rootView;
    this.tagText = tagText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMoodHistoryLogTabItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tag_text;
      SuperTextView tagText = rootView.findViewById(id);
      if (tagText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with another root type fails here with
      // ClassCastException even when tag_text exists.
      return new LayoutMoodHistoryLogTabItemBinding((ConstraintLayout) rootView, tagText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
