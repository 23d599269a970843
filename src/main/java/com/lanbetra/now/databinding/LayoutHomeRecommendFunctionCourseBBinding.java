/*
 * Abstract data binding for a course entry, made of five view fields set once by the constructor
 * and a bindable HomeCourse. When it rebinds, the subclass reads the course's title and middle
 * icon url into tvTitle and imgIcon.
 */
package com.lanbetra.now.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.lanbetra.now.bean.HomeCourse;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Base binding of LayoutHomeRecommendFunctionCourseBBindingImpl (written in the generated style; the subclass supplies the views).
 */
public abstract class LayoutHomeRecommendFunctionCourseBBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ImageView noticePopTip;

  @NonNull
  public final CircleImageView noticeReadPoint;

  @NonNull
  public final View pointView;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass sets this through setCourse, or through setVariable with id 11. It may be null,
   * which leaves the title and icon empty on the next pass.
   */
  @Bindable
  protected HomeCourse mCourse;

  protected LayoutHomeRecommendFunctionCourseBBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgIcon,
      ImageView noticePopTip,
      CircleImageView noticeReadPoint,
      View pointView,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIcon = imgIcon;
    this.noticePopTip = noticePopTip;
    this.noticeReadPoint = noticeReadPoint;
    this.pointView = pointView;
    this.tvTitle = tvTitle;
  }

  /**
   * The subclass stores the course, sets dirty bit 0x1, notifies observers of property 11 and
   * requests a rebind.
   */
  public abstract void setCourse(@Nullable HomeCourse Course);
}
