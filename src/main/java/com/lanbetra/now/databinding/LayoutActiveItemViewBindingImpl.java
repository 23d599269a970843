/*
 * Finds seven views by id and passes them to the parent binding. It then tracks only whether a
 * rebind is owed. mapBindings fills an array with the root at slot 0 and each id at its mapped
 * slot, and the private constructor casts those slots in the parent's parameter order. A single
 * dirty flag drives hasPendingBindings, invalidateAll and executeBindings, and executeBindings
 * only clears it.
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
 * Written in the data-binding processor's style for the layout_active_item_view layout. The views are found by id;
 * the layout's expressions are not known, so the variables are only stored.
 */
public class LayoutActiveItemViewBindingImpl extends LayoutActiveItemViewBinding {

  /**
   * Null means the layout includes no other binding layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each key is a view id and each value is its slot in the bindings array; for example,
    // title_text lands in slot 7.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.active_image, 1);
    sViewsWithIds.put(R.id.baoming_text, 2);
    sViewsWithIds.put(R.id.content_text, 3);
    sViewsWithIds.put(R.id.item_layout, 4);
    sViewsWithIds.put(R.id.status_overlay, 5);
    sViewsWithIds.put(R.id.subtitle_text, 6);
    sViewsWithIds.put(R.id.title_text, 7);
  }

  /**
   * All bits start set, so hasPendingBindings already reports true before the constructor's
   * invalidateAll runs.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public LayoutActiveItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size is 8, which is the root slot plus the highest slot (7). A new id needs a slot
    // below this count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private LayoutActiveItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast assumes the view found under that id has the listed class. A mismatch throws
    // ClassCastException during construction.
    super(bindingComponent, root, 0
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (android.view.View) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]);
    ((View) bindings[0]).setTag(null);
    // The root is tagged with this binding before the first rebind is scheduled, so the binding
    // can be found from its root view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Replaces the all-ones start value with the single bit, which is still nonzero, so a rebind
      // stays pending.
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
    // No variable is accepted, whatever the id.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Clearing the flag is the whole pass. Afterward hasPendingBindings returns false until
      // invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }
}
