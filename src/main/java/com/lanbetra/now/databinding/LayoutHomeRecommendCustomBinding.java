/*
 * Abstract data binding for a course card with five view fields, plus static factories that
 * inflate or bind the layout_home_recommend_custom layout through DataBindingUtil's default
 * component. The inflate calls return the concrete binding that data binding builds for that
 * layout, and the constructor only stores the views it is given. Variables and field changes are
 * refused here, so nothing observed triggers a rebind.
 */
package com.lanbetra.now.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.coorchice.library.SuperTextView;
import com.lanbetra.now.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Base binding of LayoutHomeRecommendCustomBindingImpl for the layout_home_recommend_custom layout (written in the generated style; the subclass supplies the views).
 */
public abstract class LayoutHomeRecommendCustomBinding extends ViewDataBinding {
  @NonNull
  public final ImageView courseTagImg;

  @NonNull
  public final RoundedImageView avatarView;

  @NonNull
  public final SuperTextView tvPlayNumber;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView titleView;

  /**
   * The argument order must match the subclass's slot casts: tag image, avatar, play count,
   * subtitle, then title.
   */
  protected LayoutHomeRecommendCustomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView courseTagImg,
      RoundedImageView avatarView,
      SuperTextView tvPlayNumber,
      TextView subtitleView,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.courseTagImg = courseTagImg;
    this.avatarView = avatarView;
    this.tvPlayNumber = tvPlayNumber;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }

  // LayoutHomeRecommendCustomBindingImpl declares no setVariable or onFieldChange, so the base answers for it.
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false means an observed field change never schedules a rebind.
    return false;
  }

  @NonNull
  public static LayoutHomeRecommendCustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates the layout with root as parent. When attachToRoot is false, root only supplies
    // layout parameters and the view is not added to it.
    return ViewDataBinding.<LayoutHomeRecommendCustomBinding>inflateInternal(inflater, R.layout.layout_home_recommend_custom, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutHomeRecommendCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view comes back detached and without parent-derived
    // layout parameters.
    return ViewDataBinding.<LayoutHomeRecommendCustomBinding>inflateInternal(inflater, R.layout.layout_home_recommend_custom, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutHomeRecommendCustomBinding bind(@NonNull View view) {
    // Binds a view that already exists instead of inflating a new one, and casts the result to
    // this type.
    return (LayoutHomeRecommendCustomBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_home_recommend_custom);
  }
}
