/*
 * Binds a layout whose nine views, the root plus eight children found by id, are passed on from a
 * single array, and binds no variables. A static table maps each child id to a slot index. The
 * public constructor has mapBindings fill a nine-slot array from that table, and the private
 * constructor casts each slot to the superclass parameter it belongs to.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.lanbetra.now.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class CourseCardBinding extends HomeVipCourseHorizontalBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.tv_time_outer, 1);
    sViewsWithIds.put(R.id.line_view, 2);
    sViewsWithIds.put(R.id.iv_poster_outer, 3);
    sViewsWithIds.put(R.id.course_shade_img, 4);
    sViewsWithIds.put(R.id.top_space, 5);
    sViewsWithIds.put(R.id.course_vip_tag_img, 6);
    sViewsWithIds.put(R.id.course_category_tag_img, 7);
    sViewsWithIds.put(R.id.tv_title, 8);
  }

  /**
   * All bits are set at start, so a pending binding is reported until executeBindings zeroes it.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final ConstraintLayout mboundView0;

  public CourseCardBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  private CourseCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[7]
        , (RoundedImageView) bindings[4]
        , (ImageView) bindings[6]
        , (RoundedImageView) bindings[3]
        , (View) bindings[2]
        , (androidx.legacy.widget.Space) bindings[5]
        , (TextView) bindings[1]
        , (TextView) bindings[8]
        );
    // Slot 0 is not among the superclass parameters, so the root ConstraintLayout is kept in this
    // class and its tag cleared here.
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
        invalidateAll();
  }

}
