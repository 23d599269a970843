/*
 * Concrete binding whose layout root is itself a SquareCourseOuterItemView, with no other
 * id-tagged views. It maps a single slot, passes the root up as the superclass's course item, and
 * keeps only a dirty flag that invalidation sets and execution clears.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SquareCourseBinding3 extends SquareCourseBinding2 {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Null because no child views are looked up by id; only the root is mapped.
   */
  private static final SparseIntArray sViewsWithIds = null;

  private long dirtyFlags = -1;

  public SquareCourseBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // An array size of 1 holds just the root view in slot 0.
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private SquareCourseBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // bindings[0] is the root, which is the item view itself.
    super(bindingComponent, root, 0,
        (com.lanbetra.now.adapter.itemview.SquareCourseOuterItemView) bindings[0]);
    // The layout tag on the root is cleared once captured, and setRootTag then associates the root
    // with this binding.
    courseItem.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // No expressions exist, so execution only clears the flag.
      dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Setting the flag to 1 keeps hasPendingBindings true until the requested rebind executes.
      dirtyFlags = 1;
    }
    requestRebind();
  }
}
