/*
 * Declares the view fields and the bindable Course for a course-detail info layout. A subclass
 * passes fifteen views to the protected constructor, but only five are stored: coverImage,
 * titleText, priceText, iconImage and descriptionText; the rest are reachable only through the
 * view tree. The Course is written through the abstract setCourse and read back with getCourse.
 * Both inflate overloads go through ViewDataBinding.bind, the one-argument form supplying the
 * default component.
 */
package com.lanbetra.now.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.lanbetra.now.R;
import com.lanbetra.now.bean.Course;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class LayoutCourseDetailInfoBinding extends ViewDataBinding {
  @Bindable
  protected Course mCourse;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  /**
   * Binds the views of the layout already inflated at {@code root}.
   */
  public static LayoutCourseDetailInfoBinding inflate(@NonNull View root) {
    return inflate(root, DataBindingUtil.getDefaultComponent());
  }

  protected LayoutCourseDetailInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView coverImage, TextView titleText, TextView priceText, LinearLayoutCompat actionLayout,
      ConstraintLayout contentLayout, SuperTextView actionButton, ImageView iconImage,
      ConstraintLayout infoLayout, TextView descriptionText, Guideline horizontalCenterLine,
      Guideline verticalCenterLine, View line, RoundedImageView coverImage1, TextView ratingText,
      TextView tagText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.priceText = priceText;
    this.descriptionText = descriptionText;
    this.iconImage = iconImage;
    this.titleText = titleText;
  }

  @Deprecated
  public static LayoutCourseDetailInfoBinding inflate(@NonNull View root,
      @Nullable Object _bindingComponent) {
    // bind looks up the binding class registered for layout_course_detail_info, which is why the
    // result can be cast to this type.
    return (LayoutCourseDetailInfoBinding)ViewDataBinding.bind(_bindingComponent, root, R.layout.layout_course_detail_info);
  }

  public abstract void setCourse(@Nullable Course course);

  @Nullable
  public Course getCourse() {
    return mCourse;
  }

  /**
   * Refuses every variable id, so the Course can only be set through setCourse, not through the
   * generic setVariable.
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
