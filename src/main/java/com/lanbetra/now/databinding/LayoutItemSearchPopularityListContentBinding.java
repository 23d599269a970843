/*
 * Wraps one row of the popularity list. bind looks up five required views under the row's root,
 * namely a label image, a rounded image, a SuperTextView and two TextViews, and stores them with
 * the root cast to ConstraintLayout. The lookups go in a fixed order, and the first view not found
 * ends bind with a NullPointerException that names its id's resource entry. No text or image is
 * set here, so callers fill the public fields.
 */
package com.lanbetra.now.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.lanbetra.now.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class LayoutItemSearchPopularityListContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgLabel;

  @NonNull
  public final RoundedImageView rivImg;

  @NonNull
  public final SuperTextView stvSerialNumber;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  private LayoutItemSearchPopularityListContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgLabel, @NonNull RoundedImageView rivImg,
      @NonNull SuperTextView stvSerialNumber, @NonNull TextView tvSubTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgLabel = imgLabel;
    this.rivImg = rivImg;
    this.stvSerialNumber = stvSerialNumber;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemSearchPopularityListContentBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // not found. For example, it holds R.id.stv_serial_number when only the first two lookups
    // succeeded.
    int id;
    missingId: {
      id = R.id.img_label;
      ImageView imgLabel = rootView.findViewById(id);
      if (imgLabel == null) {
        break missingId;
      }

      id = R.id.riv_img;
      RoundedImageView rivImg = rootView.findViewById(id);
      if (rivImg == null) {
        break missingId;
      }

      id = R.id.stv_serial_number;
      SuperTextView stvSerialNumber = rootView.findViewById(id);
      if (stvSerialNumber == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five views exist. A root that is not a ConstraintLayout makes the
      // cast throw ClassCastException.
      return new LayoutItemSearchPopularityListContentBinding((ConstraintLayout) rootView, imgLabel,
          rivImg, stvSerialNumber, tvSubTitle, tvTitle);
    }
    // The resource name, not the raw integer id, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
