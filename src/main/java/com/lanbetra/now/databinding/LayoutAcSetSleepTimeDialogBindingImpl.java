/*
 * Builds the sleep-time dialog binding by mapping seven registered ids into slots 1 to 7 and
 * passing them to the base constructor in that order. setModel stores the handler, sets the single
 * dirty bit and requests a rebind. executeBindings only clears the bits, so a binding stays
 * pending from a set or invalidate until the next pass. The synchronized blocks guard mDirtyFlags,
 * which setModel, invalidateAll and executeBindings all write.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.now.R;
import com.lanbetra.now.activity.monitor.SetSleepTimeDialogActivity;

/**
 * Written in the data-binding processor's style for the layout_ac_set_sleep_time_dialog layout. The views are found by id;
 * the layout's expressions are not known, so the variables are only stored.
 */
public class LayoutAcSetSleepTimeDialogBindingImpl extends LayoutAcSetSleepTimeDialogBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.enableCheck, 1);
    sViewsWithIds.put(R.id.hourPicker, 2);
    sViewsWithIds.put(R.id.minutePicker, 3);
    sViewsWithIds.put(R.id.confirmButton, 4);
    sViewsWithIds.put(R.id.cancelText, 5);
    sViewsWithIds.put(R.id.titleText, 6);
    sViewsWithIds.put(R.id.hintText, 7);
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll replaces that with 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public LayoutAcSetSleepTimeDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots: the root at 0 plus the seven ids registered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private LayoutAcSetSleepTimeDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatCheckBox) bindings[1]
        , (com.lanbetra.now.view.numberpicker.NumberPicker) bindings[2]
        , (com.lanbetra.now.view.numberpicker.NumberPicker) bindings[3]
        , (com.coorchice.library.SuperTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Sets the dirty bit and requests a rebind, so the first pass is scheduled as soon as the
    // binding exists.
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
    // Returns false for every id; model is stored only through setModel.
    return false;
  }

  @Override
  public void setModel(@Nullable SetSleepTimeDialogActivity.ClickHandler model) {
    this.model = model;
    synchronized (this) {
      // OR-ing keeps any bit already set. Since 0x1 is the only bit in use after construction, the
      // result is always 0x1.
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
      // Clearing the flags is all this pass does, and it is what makes hasPendingBindings return
      // false.
      mDirtyFlags = 0;
    }
  }
}
