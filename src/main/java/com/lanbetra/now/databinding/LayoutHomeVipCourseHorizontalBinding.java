/*
 * Wraps an already inflated course layout. bind looks up five required child views by id beneath
 * the given root and passes them, with the root cast to ConstraintLayout, to the private
 * constructor, which stores them in final fields. The lookups run in a fixed order and stop at the
 * first view not found, which ends bind with a NullPointerException naming that id's resource
 * entry. Nothing here inflates views or sets content, so callers fill the public fields and read
 * getRoot.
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

public final class LayoutHomeVipCourseHorizontalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView courseBadge;

  @NonNull
  public final RoundedImageView courseCover;

  @NonNull
  public final AppCompatImageView courseIcon;

  @NonNull
  public final AppCompatTextView courseSubtitle;

  @NonNull
  public final AppCompatTextView courseTitle;

  private LayoutHomeVipCourseHorizontalBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView courseBadge, @NonNull RoundedImageView courseCover, @NonNull AppCompatImageView courseIcon, @NonNull AppCompatTextView courseSubtitle, @NonNull AppCompatTextView courseTitle) {
    this.rootView = rootView;
    this.courseBadge = courseBadge;
    this.courseCover = courseCover;
    this.courseIcon = courseIcon;
    this.courseSubtitle = courseSubtitle;
    this.courseTitle = courseTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeVipCourseHorizontalBinding bind(@NonNull View rootView) {
    // Set before every lookup, so after a break it still names the first view that was not found.
    // For example, a missing course_icon leaves id at R.id.course_icon even though the badge and
    // cover were found.
    int id;
    missingId: {
      id = R.id.course_badge;
      AppCompatImageView courseBadge = rootView.findViewById(id);
      if (courseBadge == null) {
        break missingId;
      }

      id = R.id.course_cover;
      RoundedImageView courseCover = rootView.findViewById(id);
      if (courseCover == null) {
        break missingId;
      }

      id = R.id.course_icon;
      AppCompatImageView courseIcon = rootView.findViewById(id);
      if (courseIcon == null) {
        break missingId;
      }

      id = R.id.course_subtitle;
      AppCompatTextView courseSubtitle = rootView.findViewById(id);
      if (courseSubtitle == null) {
        break missingId;
      }

      id = R.id.course_title;
      AppCompatTextView courseTitle = rootView.findViewById(id);
      if (courseTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The cast throws ClassCastException if the root
      // view is not a ConstraintLayout.
      return new LayoutHomeVipCourseHorizontalBinding((ConstraintLayout) rootView, courseBadge, courseCover, courseIcon, courseSubtitle, courseTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
