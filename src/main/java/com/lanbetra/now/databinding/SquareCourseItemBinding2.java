/*
 * Binds a layout whose root is itself a SquareCourseInnerItemView to a SquareCourseBinding. With
 * sViewsWithIds null and a single slot, mapBindings returns only the root, which becomes
 * innerItemView. No variables are bound, so executeBindings only clears the flag that
 * invalidateAll sets, and hasPendingBindings reports that flag.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.now.adapter.itemview.SquareCourseInnerItemView;

public class SquareCourseItemBinding2 extends SquareCourseBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Null because no id-only views need to be located beyond the root.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // dirty flags
  private long mDirtyFlags = -1L;

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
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
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  public SquareCourseItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // A count of 1 sizes the array for the root alone.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private SquareCourseItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (SquareCourseInnerItemView) bindings[0]
        );
    // The root's binding tag is cleared after mapping, and setRootTag then attaches this binding
    // to the root.
    this.innerItemView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

}
