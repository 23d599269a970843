/*
 * Binds a layout whose root holds six views found by resource id, three image views and three text
 * views, all passed to the superclass. There are no variables, so invalidateAll sets flag 1,
 * hasPendingBindings reports a nonzero flag, and executeBindings only resets it.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.now.R;

public class LayoutSubscribePosterViewBindingImpl extends LayoutSubscribePosterViewBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The ids take slots 1 to 6 and slot 0 is the root found by its tag, hence 7 slots in
    // mapBindings.
    sViewsWithIds.put(R.id.top_img, 1);
    sViewsWithIds.put(R.id.title_txt, 2);
    sViewsWithIds.put(R.id.line, 3);
    sViewsWithIds.put(R.id.cancel_txt, 4);
    sViewsWithIds.put(R.id.line2, 5);
    sViewsWithIds.put(R.id.sure_txt, 6);
  }

  private long mDirtyFlags = -1L;

  @NonNull
  private final LinearLayout mboundView0;

  public LayoutSubscribePosterViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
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
      // 1 is the only flag value this binding sets.
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  private LayoutSubscribePosterViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed out of numeric order (4, 3, 5, 6, 2, 1). Arguments are positional, so each
    // index is tied to a superclass parameter position, and the two must change together.
    super(bindingComponent, root, 0
        , (TextView) bindings[4]
        , (ImageView) bindings[3]
        , (ImageView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[2]
        , (ImageView) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
        // Requests the first pass; once it runs and clears the flag, hasPendingBindings returns
        // false.
        invalidateAll();
  }

}
