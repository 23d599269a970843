/*
 * Finds seven views of the share window by id and passes them to the base, which stores only the
 * inner rootLayout. A long dirty flag tracks pending work: it starts with all bits set,
 * invalidateAll sets it to 1, and executeBindings clears it to 0 without writing to any view.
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
 * Written in the data-binding processor's style for the layout_window_share layout. The views are found by id;
 * the layout's expressions are not known, so the variables are only stored.
 */
public class LayoutWindowShareBindingImpl extends LayoutWindowShareBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // These ids fill slots 1 to 7. Slot 0 is the layout root, which the constructor reads
    // separately, so 8 slots are passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rootLayout, 1);
    sViewsWithIds.put(R.id.tvBtnStart, 2);
    sViewsWithIds.put(R.id.tvBtnEnd, 3);
    sViewsWithIds.put(R.id.tvHrText, 4);
    sViewsWithIds.put(R.id.tvVtText, 5);
    sViewsWithIds.put(R.id.tvBtnText, 6);
    sViewsWithIds.put(R.id.tvContent, 7);
  }

  /**
   * With all bits set, hasPendingBindings reports true even before the constructor's invalidateAll
   * runs.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public LayoutWindowShareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private LayoutWindowShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]);
    ((View) bindings[0]).setTag(null);
    // setRootTag links this binding to root so it can be found again from that view.
    setRootTag(root);
    // Sets the flag to 1 and requests a rebind, which ends in executeBindings clearing it.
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

  /**
   * No variables are declared, so every id is rejected with false.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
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
