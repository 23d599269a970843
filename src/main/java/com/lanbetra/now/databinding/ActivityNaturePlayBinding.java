/*
 * Declares the nature play screen's view fields and two bindable values: a ClickHandler held as
 * playState, and a Course. A subclass supplies the views through the constructor and implements
 * both setters. getCourse returns the protected course field, which is null until something
 * assigns it.
 */
package com.lanbetra.now.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.now.activity.play.NaturePlayActivity;
import com.lanbetra.now.bean.Course;

public abstract class ActivityNaturePlayBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView playImage;

  @NonNull
  public final ImageView nextImage;

  @NonNull
  public final ImageView prevImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final ImageView moreImage;

  @NonNull
  public final ConstraintLayout controlLayout;

  @Bindable
  protected NaturePlayActivity.ClickHandler playState;

  @Bindable
  protected Course course;

  protected ActivityNaturePlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backButton, ImageView coverImage, ImageView playImage, ImageView nextImage,
      ImageView prevImage, TextView titleText, TextView timeText, ImageView moreImage,
      ConstraintLayout controlLayout) {
    // The views are stored as given; the constructor does no null or type checks on them.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.coverImage = coverImage;
    this.playImage = playImage;
    this.nextImage = nextImage;
    this.prevImage = prevImage;
    this.titleText = titleText;
    this.timeText = timeText;
    this.moreImage = moreImage;
    this.controlLayout = controlLayout;
  }

  /**
   * Implemented by a subclass; this class has no matching getter.
   */
  public abstract void setPlayState(@Nullable NaturePlayActivity.ClickHandler playState);

  @Nullable
  public Course getCourse() {
    return course;
  }

  public abstract void setCourse(@Nullable Course course);
}
