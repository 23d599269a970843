/*
 * Holds five views of a card layout: a background image, a tip image, a CircleImageView, a plain
 * point view and a title. The constructor stores each once. There is also a protected HomeCourse
 * field for the subclass.
 */
package com.lanbetra.now.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Base binding of HomeRecommendCourseBinding (written in the generated style; the subclass supplies the views).
 */
public abstract class CourseBinding2 extends ViewDataBinding {
  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView noticePopTip;

  @NonNull
  public final CircleImageView noticeReadPoint;

  @NonNull
  public final View pointView;

  @NonNull
  public final TextView tvTitle;

  protected com.lanbetra.now.bean.HomeCourse course;

  protected CourseBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBg,
      ImageView noticePopTip,
      CircleImageView noticeReadPoint,
      View pointView,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBg = imgBg;
    this.noticePopTip = noticePopTip;
    this.noticeReadPoint = noticeReadPoint;
    this.pointView = pointView;
    this.tvTitle = tvTitle;
  }

  // HomeRecommendCourseBinding declares no setVariable or onFieldChange, so the base answers for it.
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    // Returns false for every id, because this class accepts no variables by id.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
