/*
 * Holds typed references to three rounded images and four text views under a ConstraintLayout
 * root. bind resolves the seven ids one at a time and breaks out to the throw at the first null,
 * so no binding is ever built from a partial set. The exception message carries the resource name
 * of that id. The finished binding exposes the views as public final fields, and getRoot returns
 * the view given to bind.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanbetra.now.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class LayoutViewHomePracticeItemStartYourDayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView rivImg;

  @NonNull
  public final RoundedImageView rivImgBg;

  @NonNull
  public final RoundedImageView rivImgMaskLayer;

  @NonNull
  public final AppCompatTextView tvCourseCategory;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  private LayoutViewHomePracticeItemStartYourDayBinding(@NonNull ConstraintLayout rootView, @NonNull RoundedImageView rivImg, @NonNull RoundedImageView rivImgBg, @NonNull RoundedImageView rivImgMaskLayer, @NonNull AppCompatTextView tvCourseCategory, @NonNull AppCompatTextView tvSubTitle, @NonNull AppCompatTextView tvTime, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.rivImg = rivImg;
    this.rivImgBg = rivImgBg;
    this.rivImgMaskLayer = rivImgMaskLayer;
    this.tvCourseCategory = tvCourseCategory;
    this.tvSubTitle = tvSubTitle;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewHomePracticeItemStartYourDayBinding bind(@NonNull View rootView) {
    // Every lookup reuses this single variable, and its last value is what the error message
    // reports.
    int id;
    // Lookups run in the order written. If tv_time is missing, the first five succeeded, the
    // message names tv_time, and tv_title is never searched.
    missingId: {
      id = R.id.riv_img;
      RoundedImageView rivImg = rootView.findViewById(id);
      if (rivImg == null) {
        break missingId;
      }

      id = R.id.riv_img_bg;
      RoundedImageView rivImgBg = rootView.findViewById(id);
      if (rivImgBg == null) {
        break missingId;
      }

      // Each RoundedImageView lookup casts on assignment. A view of another class under one of
      // these ids throws ClassCastException rather than taking the break.
      id = R.id.riv_img_mask_layer;
      RoundedImageView rivImgMaskLayer = rootView.findViewById(id);
      if (rivImgMaskLayer == null) {
        break missingId;
      }

      id = R.id.tv_course_category;
      AppCompatTextView tvCourseCategory = rootView.findViewById(id);
      if (tvCourseCategory == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      AppCompatTextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The images and the text views each share a type, so swapping two arguments would still
      // compile but bind the wrong views. The order must match the constructor's parameters.
      return new LayoutViewHomePracticeItemStartYourDayBinding((ConstraintLayout) rootView, rivImg, rivImgBg, rivImgMaskLayer, tvCourseCategory, tvSubTitle, tvTime, tvTitle);
    }
    // This line is reached only through a break, because a complete chain of lookups returns
    // before it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
