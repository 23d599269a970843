/*
 * Binds the order screen. A four-slot array holds the LinearLayout root in slot 0, tab_lly in slot
 * 1, the SlidingTabLayout in slot 2 and the NoAnimationViewPager in slot 3. No variables are
 * bound, so the dirty flag only records whether a rebind was requested: invalidateAll sets it to 1
 * and executeBindings clears it.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.flyco.tablayout.SlidingTabLayout;
import com.lanbetra.now.R;
import com.lanbetra.now.view.NoAnimationViewPager;

public class ActivityOrderBindingImpl extends ActivityOrderBinding {
  @Nullable
  
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  
  @NonNull
  private final LinearLayout rootLayout;
  
  private long mDirtyFlags = -1L;
  
  static {
    sIncludes = null;
    // The local and the static field point to the same array, so the put on the local and the
    // later puts on sViewsWithIds fill one table.
    SparseIntArray sparseIntArray = new SparseIntArray();
    sViewsWithIds = sparseIntArray;
    sparseIntArray.put(R.id.tab_lly, 1);
    sViewsWithIds.put(R.id.tabLayout, 2);
    sViewsWithIds.put(R.id.viewpager, 3);
  }
  
  public ActivityOrderBindingImpl(@Nullable DataBindingComponent parambindingComponent, @NonNull View paramView) {
    // 4 is the slot count and must exceed the highest slot in the table, which is 3.
    this(parambindingComponent, paramView, mapBindings(parambindingComponent, paramView, 4, sIncludes, sViewsWithIds));
  }
  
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
      // Read under the lock that invalidateAll and executeBindings also take.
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
  
  private ActivityOrderBindingImpl(DataBindingComponent parambindingComponent, View paramView, Object[] paramArrayOfObject) {
    // Slot 2 goes first as the SlidingTabLayout, then slot 1 as the LinearLayout holding the tabs,
    // then slot 3 as the pager.
    super(parambindingComponent, paramView, 0, (SlidingTabLayout)paramArrayOfObject[2], (LinearLayout)paramArrayOfObject[1], (NoAnimationViewPager)paramArrayOfObject[3]);
    this.rootLayout = (LinearLayout)paramArrayOfObject[0];
    this.rootLayout.setTag(null);
    setRootTag(paramView);
    // Runs after the field initializer has set all bits, and leaves the flag at 1 so a first
    // rebind is scheduled.
    invalidateAll();
  }
}
