/*
 * Binds a layout with a ConstraintLayout root to three children, a RoundedImageView and two
 * AppCompatTextViews. bind looks them up by id and stores them in final fields for the life of the
 * binding. If any child is missing, bind throws instead of returning a partial binding.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanbetra.now.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class LayoutViewHomePracticeNowSportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView bgImage;

  @NonNull
  public final AppCompatTextView subTitle;

  @NonNull
  public final AppCompatTextView title;

  private LayoutViewHomePracticeNowSportBinding(@NonNull ConstraintLayout rootView, @NonNull RoundedImageView bgImage, @NonNull AppCompatTextView subTitle, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.bgImage = bgImage;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewHomePracticeNowSportBinding bind(@NonNull View rootView) {
    // Keeps the last id tried, so after a break it identifies the view that was not found.
    int id;
    missingId: {
      id = R.id.bg_image;
      RoundedImageView bgImage = rootView.findViewById(id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.sub_title;
      AppCompatTextView subTitle = rootView.findViewById(id);
      if (subTitle == null) {
        break missingId;
      }

      // title is looked up last, so it is reported as missing only when bg_image and sub_title
      // were both found.
      id = R.id.title;
      AppCompatTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new LayoutViewHomePracticeNowSportBinding((ConstraintLayout) rootView, bgImage, subTitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
