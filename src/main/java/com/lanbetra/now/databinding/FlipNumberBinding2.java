/*
 * Binds a layout whose root LinearLayoutCompat holds two FlipNumberView children and has no
 * variables to bind. The constructor maps views into a three-slot array, clears the root's tag,
 * attaches the binding to the roots and marks it dirty. executeBindings only clears the dirty
 * flag, so hasPendingBindings turns false after the first pass.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.now.R;

public class FlipNumberBinding2 extends FlipNumberBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps the two child ids to slots 1 and 2, leaving slot 0 for the tagged root container.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();;

  static {
    sViewsWithIds.put(R.id.flipNumberViewOne, 1);
    sViewsWithIds.put(R.id.flipNumberViewTwo, 2);
  }

  /**
   * Starts at -1, with all bits set, so a new binding reports pending work before its first pass.
   */
  private long mDirtyFlags = -1L;

  public FlipNumberBinding2(@Nullable DataBindingComponent bindingComponent,
      @NonNull View[] roots) {
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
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

  private FlipNumberBinding2(DataBindingComponent bindingComponent, View[] bindingRoots,
      Object[] bindings) {
    super(bindingComponent, bindingRoots[0], 0
            , (com.lanbetra.now.view.FlipNumberView) bindings[1]
            , (com.lanbetra.now.view.FlipNumberView) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            );
    this.container.setTag(null);
    setRootTag(bindingRoots);
    invalidateAll();
  }

}
