/*
 * Builds the video player screen's binding. mapBindings finds the video view by id in slot 1 and
 * inflates the control bar include into slot 2, and the constructor hands both to the base class.
 * The layout has no expressions, so invalidation, pending checks, the lifecycle owner and rebind
 * passes mostly pass through to the included controls binding.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lanbetra.now.R;

/**
 * Written in the data-binding processor's style for the activity_yoga_play layout. The views are found by id;
 * the layout's expressions are not known, so the variables are only stored.
 */
public class ActivityYogaPlayBindingImpl extends ActivityYogaPlayBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Three slots: 0 is the root, 1 the video view and 2 the include; the same 3 goes to
    // mapBindings below.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    // The include sits directly under the root, slot 0, and lands in slot 2.
    sIncludes.setIncludes(0,
        new String[] {"layout_yoga_play_control"},
        new int[] {2},
        new int[] {R.layout.layout_yoga_play_control});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.videoView, 1);
  }

  /**
   * All bits set, so hasPendingBindings reports true until the first pass clears it.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityYogaPlayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ActivityYogaPlayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.now.videoplayer.ui.ExoVideoView) bindings[1]
        , (com.lanbetra.now.databinding.LayoutYogaPlayControlBinding) bindings[2]);
    ((View) bindings[0]).setTag(null);
    setContainedBinding(this.controls);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x1 marks a full rebind. The controls are invalidated too, so both rebind in the same
      // pass.
      mDirtyFlags = 0x1L;
    }
    controls.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included controls counts as pending for this screen.
    if (controls.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables exist here, so every id is rejected.
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    controls.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // There is nothing of its own to bind, so the flags are cleared without being read.
      mDirtyFlags = 0;
    }
    // Runs any pending bindings of the included controls within this pass.
    executeBindingsOn(controls);
  }
}
