/*
 * Binds a layout with no binding expressions, so its only work is finding views. The static id
 * table assigns eight view ids to slots 1 to 8 of a nine-slot array that mapBindings fills from
 * the root view. Slot 0 holds the root itself. The private constructor casts those slots into the
 * superclass fields and then calls invalidateAll. executeBindings only clears the flag, so
 * hasPendingBindings returns true only between an invalidation and the next rebind.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.lanbetra.now.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActivityCourseListBindingImpl extends ActivityCourseListBinding {
  @Nullable
  
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  
  @NonNull
  private final LinearLayoutCompat rootLayout;
  
  /**
   * Starts with every bit set; the constructor's invalidateAll replaces this with 1.
   */
  private long mDirtyFlags = -1L;
  
  static {
    sIncludes = null;
    // Each slot number must match its cast in the private constructor: R.id.recycler goes to slot
    // 7, which is cast to RecyclerView.
    SparseIntArray sparseIntArray = new SparseIntArray();
    sViewsWithIds = sparseIntArray;
    sparseIntArray.put(R.id.llContainer, 1);
    sViewsWithIds.put(R.id.tvRecentPlay, 2);
    sViewsWithIds.put(R.id.stvRecentPlay, 3);
    sViewsWithIds.put(R.id.tvOftenListen, 4);
    sViewsWithIds.put(R.id.stvOftenListen, 5);
    sViewsWithIds.put(R.id.smartRefresh, 6);
    sViewsWithIds.put(R.id.recycler, 7);
    sViewsWithIds.put(R.id.imgGuideDelete, 8);
  }
  
  public ActivityCourseListBindingImpl(@Nullable DataBindingComponent parambindingComponent, @NonNull View paramView) {
    // Nine is the array length: the root plus the eight ids above.
    this(parambindingComponent, paramView, mapBindings(parambindingComponent, paramView, 9, sIncludes, sViewsWithIds));
  }
  
  @Override
  protected void executeBindings() {
    synchronized (this) {
      // There are no expressions to evaluate, so clearing the flag is the whole rebind.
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
  
  private ActivityCourseListBindingImpl(DataBindingComponent parambindingComponent, View paramView, Object[] paramArrayOfObject) {
    // Arguments follow the superclass's parameter order, not slot order: slot 8 (imgGuideDelete)
    // comes first and slot 1 (llContainer) second.
    super(parambindingComponent, paramView, 0, (AppCompatImageView)paramArrayOfObject[8], (LinearLayoutCompat)paramArrayOfObject[1], (RecyclerView)paramArrayOfObject[7], (SmartRefreshLayout)paramArrayOfObject[6], (SuperTextView)paramArrayOfObject[5], (SuperTextView)paramArrayOfObject[3], (AppCompatTextView)paramArrayOfObject[4], (AppCompatTextView)paramArrayOfObject[2]);
    this.rootLayout = (LinearLayoutCompat)paramArrayOfObject[0];
    this.rootLayout.setTag(null);
    setRootTag(paramView);
    invalidateAll();
  }
}
