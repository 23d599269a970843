/*
 * Binding for a title layout holding one SuperTextView and no variables, so the rebind cycle only
 * tracks a pending flag. invalidateAll sets the flag and requests a rebind. executeBindings clears
 * it without touching any view, and hasPendingBindings reports whether it is still set.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayoutViewTitleCenterBindingImpl extends LayoutViewTitleCenterBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;;

  private long mDirtyFlags = -1L;

  public LayoutViewTitleCenterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Uses one slot from the layout tag with no id table, so the text view is slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // No data reaches the view. Clearing the flag is the whole pass, which lets
        // hasPendingBindings return false afterwards.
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
        // Replaces the all-ones start value with a single bit.
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  private LayoutViewTitleCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
            , (com.coorchice.library.SuperTextView) bindings[0]
            );
    this.superText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

}
