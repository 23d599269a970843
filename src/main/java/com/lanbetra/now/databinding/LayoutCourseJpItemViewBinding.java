/*
 * Holds four views of an item row as public final fields, set once by the constructor that a
 * subclass calls after locating them. The local field count goes straight to ViewDataBinding.
 */
package com.lanbetra.now.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Avatar row exposing its container, avatar, title and VIP badge. It has no bindable variables, so
 * callers fill the views directly.
 */
public abstract class LayoutCourseJpItemViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final RoundedImageView avatarImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView vipImage;

  protected LayoutCourseJpItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, RoundedImageView avatarImage, TextView titleText,
      ImageView vipImage) {
    super(_bindingComponent, _root, _localFieldCount);
    // Parameters map to fields in the same order, so a subclass must pass container, avatar, title
    // and VIP image in exactly that sequence.
    this.constraintLayout = constraintLayout;
    this.avatarImage = avatarImage;
    this.titleText = titleText;
    this.vipImage = vipImage;
  }
}
