/*
 * Binds a home-page course card, sending the course's title to tvTitle and its icon URL to imgBg
 * through a binding adapter. The constructor finds the views, clears their tags and calls
 * invalidateAll, which schedules the first pass. executeBindings then copies and clears the dirty
 * bits under a lock, and it redraws whenever the course bit or the full-rebind bit is set.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.now.R;
import com.lanbetra.now.view.HomeRecommendFunctionCourse;

public class HomeRecommendCourseBinding extends CourseBinding2 {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes =  null;

  @Nullable
  private static final SparseIntArray sIdToViewMap =  new SparseIntArray();

  static {
    // Views found by id fill slots 3 to 5 of the six-slot array; slot 0 is the root, and slots 1
    // and 2 are found through their binding tags.
    sIdToViewMap.put(R.id.point_view, 3);
    sIdToViewMap.put(R.id.notice_read_point, 4);
    sIdToViewMap.put(R.id.notice_pop_tip, 5);
  }
  // views
  @NonNull
  private final HomeRecommendFunctionCourse courseView;

  public HomeRecommendCourseBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sIdToViewMap));
  }
  private HomeRecommendCourseBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[5]
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
        , (android.view.View) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.imgBg.setTag(null);
    this.courseView = (HomeRecommendFunctionCourse) bindings[0];
    this.courseView.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 marks a full rebind; it replaces the all-ones start value of dirtyFlags.
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return dirtyFlags != 0;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing under the lock means a setter that sets a bit during this pass
    // schedules another pass instead of being lost.
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
        java.lang.String boundStringTitle = null;
        com.lanbetra.now.bean.HomeCourse course = this.course;
        java.lang.String iconUrlCourse = null;
        // 0x3 is the course bit 0x1 plus the full-rebind bit 0x2.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null course, both the image adapter and the title get null.
                if (course != null) {
                    // read course.title
                    boundStringTitle = course.getTitle();
                    // read course.icon_url
                    iconUrlCourse = course.getIcon_url();
                }


                // read BindingAdapters.bindImageUrl(imgBg, course.icon_url)
                BindingAdapters.bindImageUrl(this.imgBg, iconUrlCourse);
                // read TextViewBindingAdapter.setText(tvTitle, course.title)
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, boundStringTitle);
        }
  }
  // dirty flag
  private  long dirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): course
      flag 1 (0x2L): null
    flag mapping end*/
}
