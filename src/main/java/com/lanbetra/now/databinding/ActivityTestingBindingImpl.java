/*
 * Maps the activity_testing root and five id-tagged views into a six-slot array and passes slots
 * 1–5 to the base constructor in order. Its only dirty flag, 0x1, is set by invalidateAll and
 * cleared by executeBindings, which touches no view.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.now.R;

/**
 * Written in the data-binding processor's style for the activity_testing layout. The views are found by id;
 * the layout's expressions are not known, so the variables are only stored.
 */
public class ActivityTestingBindingImpl extends ActivityTestingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.banner, 1);
    sViewsWithIds.put(R.id.imageLayout, 2);
    sViewsWithIds.put(R.id.tabLayout, 3);
    sViewsWithIds.put(R.id.titleView, 4);
    sViewsWithIds.put(R.id.pager, 5);
  }

  /**
   * Starts all ones, so hasPendingBindings is true until the constructor's invalidateAll narrows
   * it to 0x1 and the next executeBindings clears it.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityTestingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the root at 0 plus the five ids at 1–5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivityTestingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.youth.banner.Banner) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (com.flyco.tablayout.SlidingTabLayout) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (com.lanbetra.now.view.NoAnimationViewPager) bindings[5]);
    ((View) bindings[0]).setTag(null);
    // Links this binding to the root view for later lookup from that view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Always false: no variable id is accepted, and onFieldChange below likewise reports no
    // change.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
