/*
 * Holds typed references to the five views of a square course card, so callers reach the cover
 * image, tip icon and three text views without lookups. A subclass finds the views and passes them
 * to the constructor, which stores each in a final field.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class LayoutSquareCourseOuterItemViewBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView imgCover;

  @NonNull
  public final AppCompatImageView ivTip;

  @NonNull
  public final AppCompatTextView tvAction;

  @NonNull
  public final AppCompatTextView tvSumTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and the views must arrive in this parameter
   * order or the fields point to the wrong views.
   */
  protected LayoutSquareCourseOuterItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundedImageView imgCover, AppCompatImageView ivTip, AppCompatTextView tvAction, AppCompatTextView tvSumTitle, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCover = imgCover;
    this.ivTip = ivTip;
    this.tvAction = tvAction;
    this.tvSumTitle = tvSumTitle;
    this.tvTitle = tvTitle;
  }
}
