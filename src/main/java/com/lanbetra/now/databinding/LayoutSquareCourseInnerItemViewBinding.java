/*
 * Abstract binding base for a course item. It stores five views, holds a bindable Course in
 * mCourse and leaves setCourse abstract. ivActionsVideoPlay is received but not stored.
 */
package com.lanbetra.now.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.lanbetra.now.bean.Course;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class LayoutSquareCourseInnerItemViewBinding extends ViewDataBinding {

  @NonNull
  public final RoundedImageView imgCover;

  @NonNull
  public final RoundedImageView imgAvatar;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final SuperTextView stvTag;

  @NonNull
  public final TextView tvTitle;

  /**
   * Protected so a subclass can store and read it; it may be null.
   */
  @Bindable
  protected Course mCourse;

  /**
   * Three RoundedImageViews and two TextViews share types, so callers must keep this parameter
   * order.
   */
  protected LayoutSquareCourseInnerItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              TextView tvTitle, SuperTextView stvTag, TextView tvDesc,
                              RoundedImageView ivActionsVideoPlay, RoundedImageView imgCover, RoundedImageView imgAvatar) {
    // The five stored views go to their same-named fields, and ivActionsVideoPlay is dropped.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCover = imgCover;
    this.imgAvatar = imgAvatar;
    this.tvDesc = tvDesc;
    this.stvTag = stvTag;
    this.tvTitle = tvTitle;
  }

  /**
   * Subclasses store course, and null is allowed.
   */
  public abstract void setCourse(@Nullable Course course);

  /**
   * Returns false for every id, the course's included, so a Course arrives only through setCourse.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
