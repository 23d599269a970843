/*
 * Maps the main screen's five views into the base class's fields: the ConstraintLayout root, a
 * NoScrollViewPager, two plain Views and a CustomTabLayout. No expressions are bound, so its one
 * flag only records that a pass is pending. Each pass clears that flag and changes no view.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.now.R;
import com.lanbetra.now.view.CustomTabLayout;
import com.lanbetra.now.view.NoScrollViewPager;

public class ActivityMainBindingImpl extends ActivityMainBinding {
  @Nullable
  
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  
  private long mDirtyFlags = -1L;
  
  static {
    // There are no included layouts. Every view other than the root is found by resource id, in
    // slots 1 through 4.
    sIncludes = null;
    SparseIntArray sparseIntArray = new SparseIntArray();
    sViewsWithIds = sparseIntArray;
    sparseIntArray.put(R.id.main_viewpager, 1);
    sViewsWithIds.put(R.id.viewPoint, 2);
    sViewsWithIds.put(R.id.view_line, 3);
    sViewsWithIds.put(R.id.tab_layout, 4);
  }
  
  public ActivityMainBindingImpl(@Nullable DataBindingComponent parambindingComponent, @NonNull View paramView) {
    this(parambindingComponent, paramView, mapBindings(parambindingComponent, paramView, 5, sIncludes, sViewsWithIds));
  }
  
  @Override
  protected void executeBindings() {
    synchronized (this) {
      this.mDirtyFlags = 0L;
      // A pass has nothing to apply, so it only clears the flag.
      return;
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
      // Any nonzero value makes a pass pending, and requestRebind then schedules it.
      this.mDirtyFlags = 1L;
    } 
    requestRebind();
  }
  
  private ActivityMainBindingImpl(DataBindingComponent parambindingComponent, View paramView, Object[] paramArrayOfObject) {
    // The arguments follow the base constructor's order, not slot order: slot 1 is the pager, slot
    // 0 the root (kept as container), slot 4 the tab layout, then slots 3 and 2.
    super(parambindingComponent, paramView, 0, (NoScrollViewPager)paramArrayOfObject[1], (ConstraintLayout)paramArrayOfObject[0], (CustomTabLayout)paramArrayOfObject[4], (View)paramArrayOfObject[3], (View)paramArrayOfObject[2]);
    this.container.setTag(null);
    setRootTag(paramView);
    invalidateAll();
  }
}
