package com.lanbetra.now.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.hi.dhl.jprogressview.JProgressView;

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

  protected ActivityPlayCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout challengeLayout, AppCompatTextView challengeProfile, AppCompatTextView challengeTitle, SuperTextView collectButton, ConstraintLayout commentView, ConstraintLayout courseLayout, AppCompatEditText editFeelingContent, SuperTextView joinButton, AppCompatTextView mottoText, JProgressView progressView, AppCompatRatingBar ratingBar, AppCompatTextView shareButton, FrameLayout shareContainer) {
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
  }
}
