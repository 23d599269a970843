/*
 * Binds a serial list item's root ConstraintLayout to its label icon, rounded image, serial-number
 * text, title and subtitle. The static inflate method does not inflate anything. It looks each
 * child up by id in a given view and builds the binding only if all five are found; otherwise it
 * throws with the missing id's resource name.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.lanbetra.now.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class SerialItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgLabel;

  @NonNull
  public final RoundedImageView rivImg;

  @NonNull
  public final SuperTextView stvSerialNumber;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  private SerialItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgLabel, @NonNull RoundedImageView rivImg,
      @NonNull SuperTextView stvSerialNumber, @NonNull AppCompatTextView tvSubTitle,
      @NonNull AppCompatTextView tvTitle) {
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
  public static SerialItemBinding inflate(@NonNull View view) {
    // id is declared outside the labeled block so the id that failed is still known after a break.
    int id;
    // Each lookup breaks out of the block on null; the block returns only when all five lookups
    // succeed.
    missingId: {
      id = R.id.imgLabel;
      AppCompatImageView imgLabel = (AppCompatImageView) view.findViewById(id);
      if (imgLabel == null) {
        break missingId;
      }

      id = R.id.rivImg;
      RoundedImageView rivImg = (RoundedImageView) view.findViewById(id);
      if (rivImg == null) {
        break missingId;
      }

      id = R.id.stvSerialNumber;
      SuperTextView stvSerialNumber = (SuperTextView) view.findViewById(id);
      if (stvSerialNumber == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      AppCompatTextView tvSubTitle = (AppCompatTextView) view.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = (AppCompatTextView) view.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root view is cast to ConstraintLayout, so any other root type throws
      // ClassCastException.
      return new SerialItemBinding((ConstraintLayout) view, imgLabel, rivImg, stvSerialNumber,
          tvSubTitle, tvTitle);
    }
    // getResourceName gives the full resource name of the missing id for the message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
