/*
 * Wraps an inflated challenge layout. bind finds eight required child views by id under the given
 * root, in a fixed order, and passes them, with the root cast to ConstraintLayout, to the private
 * constructor, which keeps them in public final fields. The first id with no matching view ends
 * the search and is reported through a NullPointerException that carries that id's resource name.
 * The views include a progress view and a RecyclerView, but no adapter, progress value or text is
 * set here, so callers fill them through the fields.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hi.dhl.jprogressview.JProgressView;
import com.lanbetra.now.R;

public final class LayoutItemHomeVipChallengeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout meditationLayout;

  @NonNull
  public final AppCompatTextView meditationPercentageText;

  @NonNull
  public final AppCompatTextView meditationSubTitleText;

  @NonNull
  public final AppCompatTextView meditationTitleText;

  @NonNull
  public final AppCompatTextView nextGoalText;

  @NonNull
  public final JProgressView progressView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView viewAll;

  private LayoutItemHomeVipChallengeBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout meditationLayout, @NonNull AppCompatTextView meditationPercentageText, @NonNull AppCompatTextView meditationSubTitleText, @NonNull AppCompatTextView meditationTitleText, @NonNull AppCompatTextView nextGoalText, @NonNull JProgressView progressView, @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView viewAll) {
    this.rootView = rootView;
    this.meditationLayout = meditationLayout;
    this.meditationPercentageText = meditationPercentageText;
    this.meditationSubTitleText = meditationSubTitleText;
    this.meditationTitleText = meditationTitleText;
    this.nextGoalText = nextGoalText;
    this.progressView = progressView;
    this.recyclerView = recyclerView;
    this.viewAll = viewAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemHomeVipChallengeBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break out of the labeled block it holds the id whose
    // view was missing.
    int id;
    // Each failed lookup breaks to the error path below, and the views already found are dropped.
    // For example, if next_goal_text is absent, the first four lookups succeed, id is
    // R.id.next_goal_text, and the exception names that resource.
    missingId: {
      id = R.id.meditation_layout;
      ConstraintLayout meditationLayout = rootView.findViewById(id);
      if (meditationLayout == null) {
        break missingId;
      }

      id = R.id.meditation_percentage_text;
      AppCompatTextView meditationPercentageText = rootView.findViewById(id);
      if (meditationPercentageText == null) {
        break missingId;
      }

      id = R.id.meditation_sub_title_text;
      AppCompatTextView meditationSubTitleText = rootView.findViewById(id);
      if (meditationSubTitleText == null) {
        break missingId;
      }

      id = R.id.meditation_title_text;
      AppCompatTextView meditationTitleText = rootView.findViewById(id);
      if (meditationTitleText == null) {
        break missingId;
      }

      id = R.id.next_goal_text;
      AppCompatTextView nextGoalText = rootView.findViewById(id);
      if (nextGoalText == null) {
        break missingId;
      }

      id = R.id.progress_view;
      JProgressView progressView = rootView.findViewById(id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.view_all;
      AppCompatTextView viewAll = rootView.findViewById(id);
      if (viewAll == null) {
        break missingId;
      }

      // Reached only when all eight views were found. A root that is not a ConstraintLayout makes
      // the cast throw ClassCastException.
      return new LayoutItemHomeVipChallengeBinding((ConstraintLayout) rootView, meditationLayout, meditationPercentageText, meditationSubTitleText, meditationTitleText, nextGoalText, progressView, recyclerView, viewAll);
    }
    // getResourceName converts the numeric id into its package:type/entry name for the message
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
