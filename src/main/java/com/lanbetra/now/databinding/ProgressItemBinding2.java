/*
 * Looks up the eight child views of a progress-item layout by id and wraps them, with the root, in
 * an immutable view binding. bind is the only way to build one, since the constructor is private.
 * It searches the given root for each id in turn, stops at the first one it cannot find and
 * throws, and otherwise casts the root to ConstraintLayout and builds the binding. Callers then
 * read the public final view fields directly.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hi.dhl.jprogressview.JProgressView;
import com.lanbetra.now.R;

public final class ProgressItemBinding2 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final AppCompatImageView imgSwitch;

  @NonNull
  public final JProgressView jpvProgress;

  @NonNull
  public final LinearLayoutCompat llContainer;

  @NonNull
  public final AppCompatTextView tvCompleteCount;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvLongContent;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Every argument is stored as given, because bind has already checked that none of the child
   * views is null.
   */
  private ProgressItemBinding2(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView img, @NonNull AppCompatImageView imgSwitch, @NonNull JProgressView jpvProgress, @NonNull LinearLayoutCompat llContainer, @NonNull AppCompatTextView tvCompleteCount, @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvLongContent, @NonNull AppCompatTextView tvTitle) {
    this.rootView_ = rootView;
    this.rootView = rootView;
    this.img = img;
    this.imgSwitch = imgSwitch;
    this.jpvProgress = jpvProgress;
    this.llContainer = llContainer;
    this.tvCompleteCount = tvCompleteCount;
    this.tvContent = tvContent;
    this.tvLongContent = tvLongContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ProgressItemBinding2 bind(@NonNull View rootView) {
    // Holds the id currently being searched for, so that after a break it still names the view
    // that was missing.
    int id;
    // Each lookup breaks out of this labelled block on null, and only a run in which every view is
    // found reaches the return inside it.
    missingId: {
      id = R.id.img;
      AppCompatImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_switch;
      AppCompatImageView imgSwitch = rootView.findViewById(id);
      if (imgSwitch == null) {
        break missingId;
      }

      id = R.id.jpv_progress;
      JProgressView jpvProgress = rootView.findViewById(id);
      if (jpvProgress == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayoutCompat llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.tv_complete_count;
      AppCompatTextView tvCompleteCount = rootView.findViewById(id);
      if (tvCompleteCount == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_long_content;
      AppCompatTextView tvLongContent = rootView.findViewById(id);
      if (tvLongContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root itself is cast, not looked up. A root that is not a ConstraintLayout fails here
      // with ClassCastException rather than with the missing-id error.
      return new ProgressItemBinding2((ConstraintLayout) rootView, img, imgSwitch, jpvProgress, llContainer, tvCompleteCount, tvContent, tvLongContent, tvTitle);
    }
    // Turns the numeric id into its resource name for the message. For example, a layout without
    // tv_title leaves id set to R.id.tv_title, and that name ends up in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
