/*
 * Wraps a card layout whose root is a ConstraintLayout and exposes six of its child views as final
 * fields. bind checks ten child views by id in a fixed order and stops at the first absent one.
 * Only when all ten are found does it cast the root and call the private constructor. The
 * constructor keeps the image, list, background and three text views and drops the two guidelines,
 * the arrow image and the space. getRoot returns the same root that was passed to bind.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.lanbetra.now.R;

public final class ContentCardBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SuperTextView backgroundView;

  @NonNull
  public final AppCompatTextView contentText;

  @NonNull
  public final AppCompatTextView subTitleText;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Takes all ten checked views but stores six; the guideline, arrow image and space arguments are
   * not kept in any field.
   */
  private ContentCardBinding(@NonNull ConstraintLayout rootView,
                             @NonNull Guideline glHrEnd16,
                             @NonNull Guideline glHrStart16,
                             @NonNull AppCompatImageView imageView,
                             @NonNull AppCompatImageView imgArrowStart,
                             @NonNull RecyclerView recyclerView,
                             @NonNull Space space,
                             @NonNull SuperTextView backgroundView,
                             @NonNull AppCompatTextView contentText,
                             @NonNull AppCompatTextView subTitleText,
                             @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.backgroundView = backgroundView;
    this.contentText = contentText;
    this.subTitleText = subTitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentCardBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its id.
    int id;
    // The labeled block lets each failed lookup jump past the return with id still holding the
    // last id tried, so the error names exactly that view; for example, if img is present but
    // imgArrowStart is absent, the break happens with id set to R.id.imgArrowStart and the views
    // after it are never looked up.
    missingId: {
      id = R.id.gl_hr_end_16;
      Guideline glHrEnd16 = rootView.findViewById(R.id.gl_hr_end_16);
      if (glHrEnd16 == null) {
        break missingId;
      }

      id = R.id.gl_hr_start_16;
      Guideline glHrStart16 = rootView.findViewById(R.id.gl_hr_start_16);
      if (glHrStart16 == null) {
        break missingId;
      }

      id = R.id.img;
      AppCompatImageView imageView = rootView.findViewById(R.id.img);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imgArrowStart;
      AppCompatImageView imgArrowStart = rootView.findViewById(R.id.imgArrowStart);
      if (imgArrowStart == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = rootView.findViewById(R.id.space);
      if (space == null) {
        break missingId;
      }

      id = R.id.stvBg;
      // The field is named backgroundView but comes from the stvBg id and is a SuperTextView.
      SuperTextView backgroundView = rootView.findViewById(R.id.stvBg);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.tvContent;
      AppCompatTextView contentText = rootView.findViewById(R.id.tvContent);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      AppCompatTextView subTitleText = rootView.findViewById(R.id.tvSubTitle);
      if (subTitleText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView titleText = rootView.findViewById(R.id.tvTitle);
      if (titleText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a ConstraintLayout, even
      // when every child was found.
      return new ContentCardBinding((ConstraintLayout) rootView, glHrEnd16, glHrStart16, imageView,
          imgArrowStart, recyclerView, space, backgroundView, contentText, subTitleText, titleText);
    }
    // getResourceName gives the full package:type/entry name of the missing id, which becomes the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
