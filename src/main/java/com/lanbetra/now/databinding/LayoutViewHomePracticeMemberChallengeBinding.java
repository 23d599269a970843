/*
 * Wraps a layout whose root is a ConstraintLayout and exposes nine of its descendants as final
 * fields: two Groups, a JProgressView and six AppCompatTextViews. Instances come only from bind,
 * which looks up each child by id under the given root and stops at the first one it cannot find.
 * If all are found, bind passes them to the private constructor, and getRoot later returns the
 * same root that bind received.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.hi.dhl.jprogressview.JProgressView;
import com.lanbetra.now.R;

public final class LayoutViewHomePracticeMemberChallengeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group groupJoinState;

  @NonNull
  public final Group groupState;

  @NonNull
  public final JProgressView jpvProgress;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvJoinContent;

  @NonNull
  public final AppCompatTextView tvJoinSmallContent;

  @NonNull
  public final AppCompatTextView tvJoinTitle;

  @NonNull
  public final AppCompatTextView tvProgress;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Called only from bind after every lookup has succeeded, so each field is non-null for the life
   * of the binding.
   */
  private LayoutViewHomePracticeMemberChallengeBinding(@NonNull ConstraintLayout rootView, @NonNull Group groupJoinState, @NonNull Group groupState, @NonNull JProgressView jpvProgress, @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvJoinContent, @NonNull AppCompatTextView tvJoinSmallContent, @NonNull AppCompatTextView tvJoinTitle, @NonNull AppCompatTextView tvProgress, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.groupJoinState = groupJoinState;
    this.groupState = groupState;
    this.jpvProgress = jpvProgress;
    this.tvContent = tvContent;
    this.tvJoinContent = tvJoinContent;
    this.tvJoinSmallContent = tvJoinSmallContent;
    this.tvJoinTitle = tvJoinTitle;
    this.tvProgress = tvProgress;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewHomePracticeMemberChallengeBinding bind(@NonNull View rootView) {
    // Holds the id being looked up. A break leaves it set to the failing id, which the code after
    // the block turns into a name for the error.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are absent the error names the
      // earliest one, starting with group_join_state.
      id = R.id.group_join_state;
      Group groupJoinState = rootView.findViewById(id);
      if (groupJoinState == null) {
        break missingId;
      }

      id = R.id.group_state;
      Group groupState = rootView.findViewById(id);
      if (groupState == null) {
        break missingId;
      }

      id = R.id.jpv_progress;
      JProgressView jpvProgress = rootView.findViewById(id);
      if (jpvProgress == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_join_content;
      AppCompatTextView tvJoinContent = rootView.findViewById(id);
      if (tvJoinContent == null) {
        break missingId;
      }

      id = R.id.tv_join_small_content;
      AppCompatTextView tvJoinSmallContent = rootView.findViewById(id);
      if (tvJoinSmallContent == null) {
        break missingId;
      }

      id = R.id.tv_join_title;
      AppCompatTextView tvJoinTitle = rootView.findViewById(id);
      if (tvJoinTitle == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      AppCompatTextView tvProgress = rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException rather than the NullPointerException below if the root
      // is not a ConstraintLayout.
      return new LayoutViewHomePracticeMemberChallengeBinding((ConstraintLayout) rootView, groupJoinState, groupState, jpvProgress, tvContent, tvJoinContent, tvJoinSmallContent, tvJoinTitle, tvProgress, tvTitle);
    }
    // Reached only through a break. getResourceName gives the failing id's full package, type and
    // entry name, or throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
