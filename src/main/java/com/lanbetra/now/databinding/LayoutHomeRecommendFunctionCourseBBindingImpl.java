/*
 * Binds a HomeCourse to a function course row, showing its middle icon URL in the icon view and
 * its title in the title text. setCourse, or setVariable with id 11, stores the course, marks bit
 * 0 and requests a rebind; invalidateAll marks bit 1 instead. executeBindings snapshots and clears
 * the flags under the lock. If either bit is set, it reads both fields and writes both views, so a
 * null course yields a null title and a null icon URL.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.now.R;

public class LayoutHomeRecommendFunctionCourseBBindingImpl extends LayoutHomeRecommendFunctionCourseBBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * -1 sets all bits, so a pass is pending from construction.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final ConstraintLayout mboundView0;

  static {
    // Slots 1 and 2, the icon and title, are filled without this table, so these ids start at 3;
    // the array of 6 covers slots 0 to 5.
    sViewsWithIds.put(R.id.point_view, 3);
    sViewsWithIds.put(R.id.notice_read_point, 4);
    sViewsWithIds.put(R.id.notice_pop_tip, 5);
  }

  public LayoutHomeRecommendFunctionCourseBBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private LayoutHomeRecommendFunctionCourseBBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[5]
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
        , (android.view.View) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.imgIcon.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // 11 is the only accepted id; any other id returns false and leaves the binding unchanged.
      // An object that is not a HomeCourse throws ClassCastException.
      if (11 == variableId) {
        setCourse((com.lanbetra.now.bean.HomeCourse) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setCourse(@Nullable com.lanbetra.now.bean.HomeCourse Course) {
    this.mCourse = Course;
    // OR-ing keeps any pending invalidate-all bit, so a course set right after construction still
    // results in one full pass.
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot-and-clear lets a setCourse that arrives during the pass schedule a new pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.lanbetra.now.bean.HomeCourse course = mCourse;
    java.lang.String courseTitle = null;
    java.lang.String courseMiddleIconUrl = null;

    // Example: after setCourse the flags are 0x1, and 0x1 & 0x3 = 1, so the title and icon URL are
    // read; both stay null if course is null.
    if ((dirtyFlags & 0x3L) != 0) {



        if (course != null) {
            // read course.title
            courseTitle = course.getTitle();
            // read course.middleIconUrl
            courseMiddleIconUrl = course.getMiddle_icon_url();
        }
    }
    // Writes happen under the same mask as the reads, so both views always change together.
    if ((dirtyFlags & 0x3L) != 0) {

        BindingAdapters.bindImageUrl(this.imgIcon, courseMiddleIconUrl);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, courseTitle);
    }
  }
  /* flag mapping
      flag 0 (0x1L): course
      flag 1 (0x2L): null
    flag mapping end*/
}
