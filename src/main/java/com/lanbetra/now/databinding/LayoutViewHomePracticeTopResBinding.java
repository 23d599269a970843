/*
 * Binds a layout with a ConstraintLayout root to its single RoundedImageView, found by id in bind.
 * If that view is absent, bind throws a NullPointerException naming its id instead of returning.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanbetra.now.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class LayoutViewHomePracticeTopResBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView imgView;

  private LayoutViewHomePracticeTopResBinding(@NonNull ConstraintLayout rootView, @NonNull RoundedImageView imgView) {
    this.rootView = rootView;
    this.imgView = imgView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewHomePracticeTopResBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_view;
      RoundedImageView imgView = rootView.findViewById(id);
      if (imgView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so bind also fails, with ClassCastException, when
      // handed a root of another type.
      return new LayoutViewHomePracticeTopResBinding((ConstraintLayout) rootView, imgView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
