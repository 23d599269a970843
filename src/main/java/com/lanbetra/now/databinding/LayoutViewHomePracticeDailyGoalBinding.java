/*
 * Holds typed references to seven child views of an inflated ConstraintLayout, so callers don't
 * need repeated lookups. The static bind method finds each child by id in a fixed order and stops
 * at the first one that is missing. In that case it throws a NullPointerException naming the id.
 * Only when all seven are found does it call the private constructor, and getRoot then returns the
 * root passed to bind.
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

public final class LayoutViewHomePracticeDailyGoalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView checkMark;

  @NonNull
  public final AppCompatImageView imgEdit;

  @NonNull
  public final AppCompatTextView progressText;

  @NonNull
  public final JProgressView progressView;

  @NonNull
  public final AppCompatTextView subTitleText;

  @NonNull
  public final AppCompatTextView timeText;

  @NonNull
  public final AppCompatTextView titleText;

  private LayoutViewHomePracticeDailyGoalBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView checkMark, @NonNull AppCompatImageView imgEdit, @NonNull AppCompatTextView progressText, @NonNull JProgressView progressView, @NonNull AppCompatTextView subTitleText, @NonNull AppCompatTextView timeText, @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.checkMark = checkMark;
    this.imgEdit = imgEdit;
    this.progressText = progressText;
    this.progressView = progressView;
    this.subTitleText = subTitleText;
    this.timeText = timeText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewHomePracticeDailyGoalBinding bind(@NonNull View rootView) {
    // id is declared outside the block so the throw below can report whichever lookup ran last.
    int id;
    // Each step overwrites id before searching, so after a break id names the missing view. For
    // example, if progress_text is absent, checkMark and imgEdit were found, and the message names
    // progress_text.
    missingId: {
      id = R.id.check_mark;
      AppCompatImageView checkMark = rootView.findViewById(id);
      if (checkMark == null) {
        break missingId;
      }

      id = R.id.img_edit;
      AppCompatImageView imgEdit = rootView.findViewById(id);
      if (imgEdit == null) {
        break missingId;
      }

      id = R.id.progress_text;
      AppCompatTextView progressText = rootView.findViewById(id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.progress_view;
      // findViewById is generic, so the result is cast to JProgressView on assignment. A view of
      // another class under this id throws ClassCastException instead of reaching the null check.
      JProgressView progressView = rootView.findViewById(id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.sub_title_text;
      AppCompatTextView subTitleText = rootView.findViewById(id);
      if (subTitleText == null) {
        break missingId;
      }

      id = R.id.time_text;
      AppCompatTextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.title_text;
      AppCompatTextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameters. Several of them share a type,
      // so swapping two would still compile but put views in the wrong fields.
      return new LayoutViewHomePracticeDailyGoalBinding((ConstraintLayout) rootView, checkMark, imgEdit, progressText, progressView, subTitleText, timeText, titleText);
    }
    // getResourceName turns the numeric id into its full resource name for the message. It throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
