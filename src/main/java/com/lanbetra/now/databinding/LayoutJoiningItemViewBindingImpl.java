/*
 * Binds a FoundCourse to an item view. setFoundCourse stores the course, sets bit 0x1 and requests
 * a rebind, and setVariable routes variable id 11 to it. executeBindings copies and clears
 * mDirtyFlags, then, under the 0x3 mask, reads the course image and status, shows the Group only
 * when the status is 3 and loads the image. Slots 1 and 2 come from binding tags, slots 3 and 4
 * from sViewsWithIds, and slot 0 is the root.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.now.R;
import com.lanbetra.now.bean.FoundCourse;
import com.makeramen.roundedimageview.RoundedImageView;

public class LayoutJoiningItemViewBindingImpl extends LayoutJoiningItemViewBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.imgLayer, 3);
    sViewsWithIds.put(R.id.img, 4);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  // dirty flags
  private long mDirtyFlags = -1L;

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Stays 0 unless the mask passes, and it is only applied inside a branch guarded by that same
    // mask.
    int statusFun = 0;
    int foundCourseStatus = 0;
    FoundCourse foundCourse = mFoundCourse;
    java.lang.String foundCourseImg = null;
    boolean foundCourseStatusIsThree = false;

    if ((dirtyFlags & 0x3L) != 0) {



        // A null course leaves the status at 0, which is not 3, so the group gets GONE and the
        // image URL is null.
        if (foundCourse != null) {
            // read foundCourse.img
            foundCourseImg = foundCourse.getImg();
            // read foundCourse.status
            foundCourseStatus = foundCourse.getStatus();
        }


        // read foundCourse.status == 3
        foundCourseStatusIsThree = foundCourseStatus == 3;
        // Marks on the local copy which branch the status test took: 0x8 for status 3 and 0x4
        // otherwise. The field itself is not changed.
        if ((dirtyFlags & 0x3L) != 0) {
            if (foundCourseStatusIsThree) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }

        // the group is shown only for status 3
        statusFun = ((foundCourseStatusIsThree) ? (View.VISIBLE) : (View.GONE));
    }
    // Example: status 3 yields VISIBLE, while status 1 or a null course yields GONE, and that
    // value is applied to the group here.
    if ((dirtyFlags & 0x3L) != 0) {

        this.getLabelName.setVisibility(statusFun);
        BindingAdapters.bindImageUrl(this.image, foundCourseImg);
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
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public void setFoundCourse(@Nullable FoundCourse FoundCourse) {
    // The course is stored before the flag is raised, so a pass triggered by the flag sees the new
    // course.
    this.mFoundCourse = FoundCourse;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // 11 is the same id that setVariable matches, so observers of that variable are told it
    // changed.
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Any other id is ignored, and false is returned so the caller knows the variable was not
      // set.
      if (11 == variableId) {
          setFoundCourse((FoundCourse) variable);
      }
      else {
          variableSet = false;
      }
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are watched, so changes inside a course reach the views only through
    // another setFoundCourse call.
    return false;
  }

  public LayoutJoiningItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots cover the root plus indices 1 to 4.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private LayoutJoiningItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass receives the Group from slot 2 first, then the three images in slot order 4,
    // 3, 1.
    super(bindingComponent, root, 0
        , (Group) bindings[2]
        , (RoundedImageView) bindings[4]
        , (RoundedImageView) bindings[3]
        , (RoundedImageView) bindings[1]
        );
    // Clears the binding tags on the two tag-located views and on the root; slots 3 and 4 were
    // found by id and are left untouched.
    this.getLabelName.setTag(null);
    this.image.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
