/*
 * Wraps an item layout with a ConstraintLayout root and exposes seven of its child views as final
 * fields. bind looks up eleven child views by id and stops at the first absent one. When all
 * eleven exist it casts the root and calls the private constructor, which keeps the check mark,
 * edit icon, progress view and four text views. The background image, rounded cover image, shadow
 * layout and header text are checked but dropped. getRoot hands back that root.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hi.dhl.jprogressview.JProgressView;
import com.lanbetra.now.R;
import com.lihang.ShadowLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ProgressItemBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView checkMark;

  @NonNull
  public final AppCompatImageView editIcon;

  @NonNull
  public final JProgressView progressView;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subTitleText;

  @NonNull
  public final AppCompatTextView timeText;

  @NonNull
  public final AppCompatTextView progressText;

  /**
   * Parameter order differs from lookup order: progressText is looked up before subTitleText and
   * timeText but passed after them, so the call in bind must follow this list, not the lookup
   * sequence.
   */
  private ProgressItemBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView bgImage, @NonNull AppCompatImageView checkMark,
      @NonNull AppCompatImageView editIcon, @NonNull JProgressView progressView,
      @NonNull RoundedImageView coverImage, @NonNull ShadowLayout shadowLayout,
      @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView subTitleText,
      @NonNull AppCompatTextView timeText, @NonNull AppCompatTextView progressText,
      @NonNull AppCompatTextView headerText) {
    this.rootView = rootView;
    this.checkMark = checkMark;
    this.editIcon = editIcon;
    this.progressView = progressView;
    this.titleText = titleText;
    this.subTitleText = subTitleText;
    this.timeText = timeText;
    this.progressText = progressText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressItemBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its id.
    int id;
    // Each failed lookup breaks out with id set to the id just tried; for example, if both imgBg
    // and tvTime are absent, imgBg is checked first and the message names it, and tvTime is never
    // looked up.
    missingId: {
      id = R.id.imgBg;
      AppCompatImageView bgImage = rootView.findViewById(R.id.imgBg);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.imgCheckMark;
      AppCompatImageView checkMark = rootView.findViewById(R.id.imgCheckMark);
      if (checkMark == null) {
        break missingId;
      }

      id = R.id.imgEdit;
      AppCompatImageView editIcon = rootView.findViewById(R.id.imgEdit);
      if (editIcon == null) {
        break missingId;
      }

      id = R.id.jpvProgress;
      JProgressView progressView = rootView.findViewById(R.id.jpvProgress);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.rivImgBg;
      RoundedImageView coverImage = rootView.findViewById(R.id.rivImgBg);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.shadowLayout;
      ShadowLayout shadowLayout = rootView.findViewById(R.id.shadowLayout);
      if (shadowLayout == null) {
        break missingId;
      }

      id = R.id.tvContent;
      // titleText comes from the tvContent id, while the tvTitle view becomes headerText, which is
      // checked but not kept.
      AppCompatTextView titleText = rootView.findViewById(R.id.tvContent);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      AppCompatTextView progressText = rootView.findViewById(R.id.tvProgress);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      AppCompatTextView subTitleText = rootView.findViewById(R.id.tvSubTitle);
      if (subTitleText == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView timeText = rootView.findViewById(R.id.tvTime);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView headerText = rootView.findViewById(R.id.tvTitle);
      if (headerText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even after all
      // eleven lookups succeed.
      return new ProgressItemBinding((ConstraintLayout) rootView, bgImage, checkMark, editIcon,
          progressView, coverImage, shadowLayout, titleText, subTitleText, timeText, progressText,
          headerText);
    }
    // The full resource name of the failing id becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
