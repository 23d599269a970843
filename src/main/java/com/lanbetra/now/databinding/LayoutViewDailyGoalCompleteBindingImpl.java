/*
 * Concrete binding for the goal-completion layout that maps five id-bearing views plus the root
 * into a six-slot array and hands them to the base constructor. It carries no data:
 * executeBindings only clears the dirty mask, and invalidateAll only schedules that empty pass.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.lanbetra.now.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class LayoutViewDailyGoalCompleteBindingImpl extends LayoutViewDailyGoalCompleteBinding {
  @Nullable
  
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  
  @NonNull
  private final ConstraintLayout rootLayout;
  
  private long mDirtyFlags = -1L;
  
  static {
    sIncludes = null;
    SparseIntArray sparseIntArray = new SparseIntArray();
    sViewsWithIds = sparseIntArray;
    // Ids map to array slots 1 to 5; slot 0 is the root ConstraintLayout, matching the count of 6
    // passed to mapBindings.
    sparseIntArray.put(R.id.imgClose, 1);
    sViewsWithIds.put(R.id.rivImgBg, 2);
    sViewsWithIds.put(R.id.img, 3);
    sViewsWithIds.put(R.id.tvContent, 4);
    sViewsWithIds.put(R.id.stvBtn, 5);
  }
  
  public LayoutViewDailyGoalCompleteBindingImpl(@Nullable DataBindingComponent parambindingComponent, @NonNull View paramView) {
    this(parambindingComponent, paramView, mapBindings(parambindingComponent, paramView, 6, sIncludes, sViewsWithIds));
  }
  
  /**
   * Nothing is bound, so this pass only resets the mask to zero, after which hasPendingBindings
   * returns false.
   */
  @Override
  protected void executeBindings() {
    synchronized (this) {
      this.mDirtyFlags = 0L;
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
      this.mDirtyFlags = 1L;
    } 
    requestRebind();
  }
  
  private LayoutViewDailyGoalCompleteBindingImpl(DataBindingComponent parambindingComponent, View paramView, Object[] paramArrayOfObject) {
    // By the id map, slot 1 (imgClose) becomes imgIcon and slot 5 (stvBtn) becomes stvTitle; slots
    // 2, 3 and 4 reach the base constructor but are not stored there.
    super(parambindingComponent, paramView, 0, (AppCompatImageView)paramArrayOfObject[3], (AppCompatImageView)paramArrayOfObject[1], (RoundedImageView)paramArrayOfObject[2], (SuperTextView)paramArrayOfObject[5], (AppCompatTextView)paramArrayOfObject[4]);
    this.rootLayout = (ConstraintLayout)paramArrayOfObject[0];
    this.rootLayout.setTag(null);
    setRootTag(paramView);
    invalidateAll();
  }
}
