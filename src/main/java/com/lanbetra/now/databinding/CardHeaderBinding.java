/*
 * Binds a card-header layout by finding a rounded background image and two text views under a
 * ConstraintLayout root and keeping them as final fields. bind() looks them up in a fixed order
 * and throws at the first one it cannot find, naming that view's resource; getRoot returns the
 * root.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanbetra.now.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class CardHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView bgImage;

  @NonNull
  public final AppCompatTextView subTitle;

  @NonNull
  public final AppCompatTextView title;

  private CardHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull RoundedImageView bgImage,
      @NonNull AppCompatTextView subTitle, @NonNull AppCompatTextView title) {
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
  public static CardHeaderBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup skip the constructor call while id still holds the
    // ID that failed. For example, if tvSubTitle is absent, id is R.id.tvSubTitle when the block
    // ends.
    missingId: {
      id = R.id.rivImgBg;
      RoundedImageView bgImage = rootView.findViewById(id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      AppCompatTextView subTitle = rootView.findViewById(id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout, since the root field has that type; any other
      // root view type fails this cast.
      return new CardHeaderBinding((ConstraintLayout) rootView, bgImage, subTitle, title);
    }
    // This is reached only through a break, so id holds the first missing view, turned into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
