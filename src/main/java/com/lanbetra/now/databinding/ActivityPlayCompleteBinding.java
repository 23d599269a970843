/*
 * Holds the twenty views of the play complete screen in public final fields and the bindable
 * ClickHandler that a subclass uses to answer clicks. The subclass unpacks its mapped views into
 * the constructor in the order of its parameters and implements setClickHandler. getClickHandler
 * returns whatever was last stored, which is null until a handler is set.
 */
package com.lanbetra.now.databinding;

import android.view.View;
import android.widget.FrameLayout;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.hi.dhl.jprogressview.JProgressView;
import com.lanbetra.now.activity.playcomplete.PlayCompleteActivity;

public abstract class ActivityPlayCompleteBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout challengeLayout;

  @NonNull
  public final AppCompatTextView challengeProfile;

  @NonNull
  public final AppCompatTextView challengeTitle;

  @NonNull
  public final SuperTextView collectButton;

  @NonNull
  public final ConstraintLayout commentView;

  @NonNull
  public final ConstraintLayout courseLayout;

  @NonNull
  public final AppCompatEditText editFeelingContent;

  @NonNull
  public final SuperTextView joinButton;

  @NonNull
  public final AppCompatTextView mottoText;

  @NonNull
  public final JProgressView progressView;

  @NonNull
  public final AppCompatRatingBar ratingBar;

  @NonNull
  public final AppCompatTextView shareButton;

  @NonNull
  public final FrameLayout shareContainer;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView dayCountText;

  @NonNull
  public final TextView hintLabel;

  @NonNull
  public final TextView minuteCountText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView songName;

  @NonNull
  public final AppCompatTextView submitButton;

  /**
   * Protected so the subclass can read it at click time. It stays null until setClickHandler
   * stores a value.
   */
  @Bindable
  protected PlayCompleteActivity.ClickHandler mClickHandler;

  /**
   * The subclass fills these parameters from binding slots 1 to 20 in the same order. Changing the
   * order here without changing the casts there would assign views to the wrong fields.
   */
  protected ActivityPlayCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout challengeLayout, AppCompatTextView challengeProfile, AppCompatTextView challengeTitle, SuperTextView collectButton, ConstraintLayout commentView, ConstraintLayout courseLayout, AppCompatEditText editFeelingContent, SuperTextView joinButton, AppCompatTextView mottoText, JProgressView progressView, AppCompatRatingBar ratingBar, AppCompatTextView shareButton, FrameLayout shareContainer, ImageView coverImage, TextView dayCountText, TextView hintLabel, TextView minuteCountText, RecyclerView recyclerView, TextView songName, AppCompatTextView submitButton) {
    // The local field count is 0 from the subclass, so no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.challengeLayout = challengeLayout;
    this.challengeProfile = challengeProfile;
    this.challengeTitle = challengeTitle;
    this.collectButton = collectButton;
    this.commentView = commentView;
    this.courseLayout = courseLayout;
    this.editFeelingContent = editFeelingContent;
    this.joinButton = joinButton;
    this.mottoText = mottoText;
    this.progressView = progressView;
    this.ratingBar = ratingBar;
    this.shareButton = shareButton;
    this.shareContainer = shareContainer;
    this.coverImage = coverImage;
    this.dayCountText = dayCountText;
    this.hintLabel = hintLabel;
    this.minuteCountText = minuteCountText;
    this.recyclerView = recyclerView;
    this.songName = songName;
    this.submitButton = submitButton;
  }

  /**
   * The subclass decides whether storing a handler also marks the binding dirty. The
   * implementation shown only stores it.
   */
  public abstract void setClickHandler(@Nullable PlayCompleteActivity.ClickHandler clickHandler);

  /**
   * Returns null if no handler was ever set, or if null was set.
   */
  @Nullable
  public PlayCompleteActivity.ClickHandler getClickHandler() {
    return mClickHandler;
  }
}
