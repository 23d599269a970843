/*
 * Concrete binding for the layout_common_title_alpha layout: it finds six views by id and hands
 * them to LayoutCommonTitleAlphaBinding. The public constructor lets mapBindings fill a seven-slot
 * array. The private one casts slots 1 to 6 in the base constructor's parameter order, claims the
 * root and calls invalidateAll. The dirty flag only marks a pending rebind; executeBindings clears
 * it without touching any view, and no variable is ever accepted.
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
 * Written in the data-binding processor's style for the layout_common_title_alpha layout. The views are found by id;
 * the layout's expressions are not known, so the variables are only stored.
 */
public class LayoutCommonTitleAlphaBindingImpl extends LayoutCommonTitleAlphaBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers must match the cast order in the private constructor, because the base receives
    // three TextViews and only position tells them apart: slot 2 becomes title, slot 4 rightTitle
    // and slot 6 rightText.
    sViewsWithIds.put(R.id.icon, 1);
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.container, 3);
    sViewsWithIds.put(R.id.rightTitle, 4);
    sViewsWithIds.put(R.id.right_icon, 5);
    sViewsWithIds.put(R.id.rightText, 6);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;

  public LayoutCommonTitleAlphaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: 0 for the root and 1 to 6 for the ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private LayoutCommonTitleAlphaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[6]);
    ((View) bindings[0]).setTag(null);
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
