/*
 * Binds a layout whose ConstraintLayout root holds seven children: two plain Views, an
 * AvatarImageOverView, an AppCompatImageView and three AppCompatTextViews. bind finds each by id
 * in a fixed order and hands them to the private constructor, so a binding exists only when all
 * seven were found. The first lookup that returns null stops the search, and bind throws a
 * NullPointerException with that id's resource name.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanbetra.now.R;
import com.lanbetra.now.view.custom.avatarimageoverview.AvatarImageOverView;

public final class LayoutViewHomePracticeTwoLinearBtnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so a view of any class with this id satisfies the lookup; the same holds
   * for recentClickView.
   */
  @NonNull
  public final View activityClickView;

  @NonNull
  public final AvatarImageOverView avatarView;

  @NonNull
  public final AppCompatImageView bubbleImage;

  @NonNull
  public final View recentClickView;

  @NonNull
  public final AppCompatTextView tvInProgress;

  @NonNull
  public final AppCompatTextView tvSubtitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Arguments arrive in the order bind found them, and the constructor only stores them, so after
   * it returns every field is non-null.
   */
  private LayoutViewHomePracticeTwoLinearBtnBinding(@NonNull ConstraintLayout rootView, @NonNull View activityClickView, @NonNull AvatarImageOverView avatarView, @NonNull AppCompatImageView bubbleImage, @NonNull View recentClickView, @NonNull AppCompatTextView tvInProgress, @NonNull AppCompatTextView tvSubtitle, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.activityClickView = activityClickView;
    this.avatarView = avatarView;
    this.bubbleImage = bubbleImage;
    this.recentClickView = recentClickView;
    this.tvInProgress = tvInProgress;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewHomePracticeTwoLinearBtnBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findViewById searches the root and its descendants, so an id that appears nowhere under
      // rootView yields null and breaks out.
      id = R.id.activity_click_view;
      View activityClickView = rootView.findViewById(id);
      if (activityClickView == null) {
        break missingId;
      }

      id = R.id.avatar_view;
      AvatarImageOverView avatarView = rootView.findViewById(id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.bubble_image;
      AppCompatImageView bubbleImage = rootView.findViewById(id);
      if (bubbleImage == null) {
        break missingId;
      }

      id = R.id.recent_click_view;
      View recentClickView = rootView.findViewById(id);
      if (recentClickView == null) {
        break missingId;
      }

      id = R.id.tv_in_progress;
      AppCompatTextView tvInProgress = rootView.findViewById(id);
      if (tvInProgress == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      AppCompatTextView tvSubtitle = rootView.findViewById(id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutViewHomePracticeTwoLinearBtnBinding((ConstraintLayout) rootView, activityClickView, avatarView, bubbleImage, recentClickView, tvInProgress, tvSubtitle, tvTitle);
    }
    // Runs only after a break, when id still holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
