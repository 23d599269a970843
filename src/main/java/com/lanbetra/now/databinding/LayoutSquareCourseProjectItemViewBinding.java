/*
 * Declares the course project card binding, with six final view references and a bindable Course
 * that the subclass stores through setCourse. Its static factories inflate or bind the layout
 * through ViewDataBinding with the default binding component. Callers get the holder from inflate
 * or bind and then call setCourse, and the subclass marks itself dirty and rebinds the views from
 * that course.
 */
package com.lanbetra.now.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.coorchice.library.SuperTextView;
import com.lanbetra.now.R;
import com.lanbetra.now.bean.Course;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Base binding of LayoutSquareCourseProjectItemViewBindingImpl for the layout_square_course_project_item_view layout (written in the generated style; the subclass supplies the views).
 */
public abstract class LayoutSquareCourseProjectItemViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  @NonNull
  public final SuperTextView priceView;

  @NonNull
  public final TextView descriptionView;

  @NonNull
  public final RoundedImageView coverImage;

  @NonNull
  public final RoundedImageView teacherImage;

  @NonNull
  public final RoundedImageView badgeImage;

  /**
   * Written by the subclass's setCourse and read during its executeBindings. Null is allowed, and
   * the adapters then receive the null course.
   */
  @Bindable
  protected Course course;

  protected LayoutSquareCourseProjectItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView,
      SuperTextView priceView,
      TextView descriptionView,
      RoundedImageView coverImage,
      RoundedImageView teacherImage,
      RoundedImageView badgeImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.priceView = priceView;
    this.descriptionView = descriptionView;
    this.coverImage = coverImage;
    this.teacherImage = teacherImage;
    this.badgeImage = badgeImage;
  }

  /**
   * Abstract so the subclass can set its dirty bit, notify listeners and request a rebind along
   * with storing the course.
   */
  public abstract void setCourse(@Nullable Course paramCourse);

  // LayoutSquareCourseProjectItemViewBindingImpl declares no setVariable or onFieldChange, so the base answers for it.
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @NonNull
  public static LayoutSquareCourseProjectItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated layout is added to root. Root may be null, as in
    // the one-argument form below, which passes false.
    return ViewDataBinding.<LayoutSquareCourseProjectItemViewBinding>inflateInternal(inflater, R.layout.layout_square_course_project_item_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSquareCourseProjectItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<LayoutSquareCourseProjectItemViewBinding>inflateInternal(inflater, R.layout.layout_square_course_project_item_view, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutSquareCourseProjectItemViewBinding bind(@NonNull View view) {
    // Looks up the binding for an already inflated view under this layout id and casts it to this
    // type.
    return (LayoutSquareCourseProjectItemViewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_square_course_project_item_view);
  }
}
