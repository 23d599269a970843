/*
 * Binds a centered dialog with a title, a subtitle and two SuperTextView buttons found by id, plus
 * the ConstraintLayout root. mapBindings fills five slots, and the private constructor passes
 * slots 4, 3, 2 and 1 to the parent in that order. It then clears the root tag and marks the
 * binding dirty. Nothing is evaluated; the dirty flag, guarded by this instance's lock, is the
 * only state.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.now.R;

public class LayoutPlayOverCenterDialogBindingImpl extends LayoutPlayOverCenterDialogBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.title_txt, 1);
    sViewsWithIds.put(R.id.sub_title_txt, 2);
    sViewsWithIds.put(R.id.play_over_txt, 3);
    sViewsWithIds.put(R.id.play_continue_txt, 4);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  private long dirtyFlags = -1;

  public LayoutPlayOverCenterDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private LayoutPlayOverCenterDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in reverse: play_continue_txt (slot 4) first and title_txt (slot 1) last,
    // matching the parent's parameter order.
    super(bindingComponent, root, 0, (com.coorchice.library.SuperTextView) bindings[4],
        (com.coorchice.library.SuperTextView) bindings[3],
        (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[1]);
    rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    // Both returns sit inside the lock, so the flag is read and answered in one guarded step.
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
      // Any non-zero value marks a pending pass; requestRebind then schedules executeBindings,
      // which clears it.
      dirtyFlags = 1;
    }
    requestRebind();
  }
}
