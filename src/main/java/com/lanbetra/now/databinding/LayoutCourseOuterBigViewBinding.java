/*
 * Keeps final references to six views of a course card layout: a rounded avatar, a cover image, a
 * title, the container, a time text and a status icon. A subclass supplies them through the
 * protected constructor, which also receives a Space named guideline and stores nothing for it.
 */
package com.lanbetra.now.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class LayoutCourseOuterBigViewBinding extends ViewDataBinding {

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final ImageView statusIcon;

  /**
   * The Space argument is not kept in any field, so the guideline view is reachable only through
   * the view tree.
   */
  protected LayoutCourseOuterBigViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView avatar, ImageView coverImage, TextView titleText,
      ConstraintLayout container, TextView timeText, ImageView statusIcon, Space guideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.coverImage = coverImage;
    this.titleText = titleText;
    this.container = container;
    this.timeText = timeText;
    this.statusIcon = statusIcon;
  }
}
