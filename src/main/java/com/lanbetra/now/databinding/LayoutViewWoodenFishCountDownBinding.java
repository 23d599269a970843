/*
 * Builds a typed handle for a ConstraintLayout root that holds one SuperTextView, which is looked
 * up by id and kept in a final field. The constructor is private, so bind is the only way to
 * create one.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.lanbetra.now.R;

public final class LayoutViewWoodenFishCountDownBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SuperTextView stvContent;

  private LayoutViewWoodenFishCountDownBinding(@NonNull ConstraintLayout rootView, @NonNull SuperTextView stvContent) {
    this.rootView = rootView;
    this.stvContent = stvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewWoodenFishCountDownBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump past the return. id still holds the id of the
    // view that was not found.
    missingId: {
      id = R.id.stv_content;
      SuperTextView stvContent = rootView.findViewById(id);
      if (stvContent == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be the ConstraintLayout itself; any other
      // type throws ClassCastException.
      return new LayoutViewWoodenFishCountDownBinding((ConstraintLayout) rootView, stvContent);
    }
    // getResourceName turns the numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
