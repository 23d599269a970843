/*
 * Binds a course list item layout by looking up nine child views by id under a given root, in a
 * fixed order, then wrapping the root and the found views in a holder whose final fields expose
 * seven of them. If any lookup returns null, control leaves the labeled block and a
 * NullPointerException naming that id's resource name is thrown instead. getRoot returns the root,
 * which must be a ConstraintLayout.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanbetra.now.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class CourseItemBinding2 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView rivImg;

  @NonNull
  public final RoundedImageView rivImgBg;

  @NonNull
  public final RoundedImageView rivImgTag;

  @NonNull
  public final AppCompatTextView tvCourseCategory;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so bind is the only way to get an instance, and only after all nine lookups have
   * succeeded.
   */
  private CourseItemBinding2(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView img,
      @NonNull RoundedImageView rivImg, @NonNull RoundedImageView rivImgBg,
      @NonNull RoundedImageView rivImgMaskLayer, @NonNull RoundedImageView rivImgTag,
      @NonNull AppCompatTextView tvCourseCategory, @NonNull AppCompatTextView tvSubTitle,
      @NonNull AppCompatTextView tvTime, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.rivImg = rivImg;
    this.rivImgBg = rivImgBg;
    this.rivImgTag = rivImgTag;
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
  public static CourseItemBinding2 bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so that after a break the error below names the
    // first view that was not found.
    int id;
    // Each break skips the rest of this block and its return, so falling out of the block only
    // happens when a required view is missing.
    missingId: {
      id = R.id.img;
      // findViewById searches rootView and its descendants, and a null result means the layout has
      // no view with this id.
      AppCompatImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.rivImg;
      RoundedImageView rivImg = rootView.findViewById(id);
      if (rivImg == null) {
        break missingId;
      }

      id = R.id.rivImgBg;
      RoundedImageView rivImgBg = rootView.findViewById(id);
      if (rivImgBg == null) {
        break missingId;
      }

      id = R.id.rivImgMaskLayer;
      RoundedImageView rivImgMaskLayer = rootView.findViewById(id);
      if (rivImgMaskLayer == null) {
        break missingId;
      }

      id = R.id.rivImgTag;
      RoundedImageView rivImgTag = rootView.findViewById(id);
      if (rivImgTag == null) {
        break missingId;
      }

      id = R.id.tvCourseCategory;
      AppCompatTextView tvCourseCategory = rootView.findViewById(id);
      if (tvCourseCategory == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      AppCompatTextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout, and any other root type throws
      // ClassCastException here.
      return new CourseItemBinding2((ConstraintLayout) rootView, img, rivImg, rivImgBg,
          rivImgMaskLayer, rivImgTag, tvCourseCategory, tvSubTitle, tvTime, tvTitle);
    }
    // getResourceName turns the numeric id into package:type/name form, so a missing tvTime gives
    // a message ending in com.lanbetra.now:id/tvTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
