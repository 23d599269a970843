/*
 * Stores eight views handed in by a subclass in public final fields: four image views, two of them
 * RoundedImageView, two text views, a Space and a plain View. Arguments are copied by position, so
 * two views of the same type passed in swapped order would land in the wrong fields without a
 * compile error. No variable id is accepted and no observed change marks the binding dirty.
 */
package com.lanbetra.now.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Base binding of CourseCardBinding (written in the generated style; the subclass supplies the views).
 */
public abstract class HomeVipCourseHorizontalBinding extends ViewDataBinding {
  @NonNull
  public final ImageView courseCategoryTagImg;

  @NonNull
  public final RoundedImageView courseShadeImg;

  @NonNull
  public final ImageView courseVipTagImg;

  @NonNull
  public final RoundedImageView ivPosterOuter;

  @NonNull
  public final View lineView;

  /**
   * A Space only reserves room in the layout and draws nothing.
   */
  @NonNull
  public final Space topSpace;

  @NonNull
  public final TextView tvTimeOuter;

  @NonNull
  public final TextView tvTitle;

  protected HomeVipCourseHorizontalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView courseCategoryTagImg,
      RoundedImageView courseShadeImg,
      ImageView courseVipTagImg,
      RoundedImageView ivPosterOuter,
      View lineView,
      Space topSpace,
      TextView tvTimeOuter,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.courseCategoryTagImg = courseCategoryTagImg;
    this.courseShadeImg = courseShadeImg;
    this.courseVipTagImg = courseVipTagImg;
    this.ivPosterOuter = ivPosterOuter;
    this.lineView = lineView;
    this.topSpace = topSpace;
    this.tvTimeOuter = tvTimeOuter;
    this.tvTitle = tvTitle;
  }

  // CourseCardBinding declares no setVariable or onFieldChange, so the base answers for it.
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    // False tells the caller that no variable id belongs here.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
