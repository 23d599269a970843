/*
 * Binds a course to a project item layout inflated with several roots and no id lookups. setCourse
 * marks bit 0x1 and invalidateAll sets the flags to 0x2. executeBindings copies and clears them
 * under the lock. When either bit is present it reads the thumbnail and title from the course and
 * hands the course or those strings to the binding adapters for five views.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.coorchice.library.SuperTextView;
import com.lanbetra.now.bean.Course;
import com.makeramen.roundedimageview.RoundedImageView;

public class LayoutSquareCourseProjectItemViewBindingImpl extends LayoutSquareCourseProjectItemViewBinding {
  @Nullable
  
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  
  private long mDirtyFlags = -1L;
  
  public LayoutSquareCourseProjectItemViewBindingImpl(@Nullable DataBindingComponent parambindingComponent, @NonNull View[] paramArrayOfView) {
    // Six slots, filled only from layout tags across all roots; the first root becomes the
    // superclass root.
    this(parambindingComponent, paramArrayOfView, mapBindings(parambindingComponent, paramArrayOfView, 6, sIncludes, sViewsWithIds));
  }
  
  @Override
  public void setCourse(@Nullable Course paramCourse) {
    this.course = paramCourse;
    synchronized (this) {
      this.mDirtyFlags |= 0x1L;
    } 
    notifyPropertyChanged(7);
    super.requestRebind();
  }
  
  @Override
  protected void executeBindings() {
    long l;
    synchronized (this) {
      l = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    } 
    Course course = this.course;
    // Masking once into l1 lets both checks below share the test; bit 0x1 or 0x2 yields non-zero,
    // for example 0x2 & 0x3 = 0x2.
    long l1 = l & 0x3L;
    String str2 = null, str1 = null;
    // With a null course the strings stay null, but the adapters below still run and receive null.
    if (l1 != 0L && course != null) {
      str2 = course.getThumb_img();
      str1 = course.getTitle();
    } 
    if (l1 != 0L) {
      CourseBindingAdapters.bindCourseCount(this.titleView, course);
      CourseBindingAdapters.bindCourseListenCount(this.priceView, course);
      TextViewBindingAdapter.setText(this.descriptionView, str1);
      CourseBindingAdapters.bindCourseVipTag(this.teacherImage, course);
      BindingAdapters.bindImageUrl(this.badgeImage, str2);
    } 
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true; 
      return false;
    } 
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assignment, not OR, so a pending course bit is replaced; the mask test still passes on 2.
      this.mDirtyFlags = 2L;
    } 
    requestRebind();
  }
  
  private LayoutSquareCourseProjectItemViewBindingImpl(DataBindingComponent parambindingComponent, View[] paramArrayOfView, Object[] paramArrayOfObject) {
    super(parambindingComponent, paramArrayOfView[0], 0, (TextView)paramArrayOfObject[4], (SuperTextView)paramArrayOfObject[5], (TextView)paramArrayOfObject[3], (RoundedImageView)paramArrayOfObject[1], (RoundedImageView)paramArrayOfObject[2], (RoundedImageView)paramArrayOfObject[0]);
    this.titleView.setTag(null);
    this.priceView.setTag(null);
    this.descriptionView.setTag(null);
    this.coverImage.setTag(null);
    this.teacherImage.setTag(null);
    this.badgeImage.setTag(null);
    setRootTag(paramArrayOfView);
    // Runs after field initialization, so the -1 start value becomes 2 before the first pass.
    invalidateAll();
  }
}
