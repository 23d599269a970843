/*
 * Builds the exit-sleep-analysis binding from an inflated root. mapBindings fills slots 1 to 6
 * from the id map, the constructor passes them up by position, and the root tag is set before the
 * first rebind is requested. setHandler stores the click handler and flags a rebind, while
 * executeBindings applies nothing to the views and just clears the flags.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.now.R;
import com.lanbetra.now.activity.monitor.ExitSleepAnalysisActivity;

/**
 * Written in the data-binding processor's style for the layout_ac_exit_sleep_analysis layout. The views are found by id;
 * the layout's expressions are not known, so the variables are only stored.
 */
public class LayoutAcExitSleepAnalysisBindingImpl extends LayoutAcExitSleepAnalysisBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is reserved for the root, so the six ids take slots 1 to 6 and mapBindings is given a
    // size of 7.
    sViewsWithIds.put(R.id.tvTitle2, 1);
    sViewsWithIds.put(R.id.tvTitle3, 2);
    sViewsWithIds.put(R.id.back, 3);
    sViewsWithIds.put(R.id.tvTitle, 4);
    sViewsWithIds.put(R.id.tvTitle1, 5);
    sViewsWithIds.put(R.id.tvTitle4, 6);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;

  public LayoutAcExitSleepAnalysisBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private LayoutAcExitSleepAnalysisBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the view type in its slot, or construction fails. Slot 3 is stored as
    // back and slot 4 as tvTitle.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (com.coorchice.library.SuperTextView) bindings[2]
        , (com.coorchice.library.SuperTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // invalidateAll runs last so the binding is marked dirty and a rebind is scheduled once every
    // view and the root tag are in place.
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
    return false;
  }

  @Override
  public void setHandler(@Nullable ExitSleepAnalysisActivity.ClickHandler handler) {
    this.mHandler = handler;
    synchronized (this) {
      // Setting bit 0x1 makes hasPendingBindings report true until the next executeBindings pass
      // resets the flags to zero.
      mDirtyFlags |= 0x1L;
    }
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // The reset uses the same lock as setHandler and invalidateAll, so it does not interleave
      // with their flag updates.
      mDirtyFlags = 0;
    }
  }
}
