/*
 * Binds the VIP plan bottom dialog layout with no variables. Twelve views are found by id into
 * slots 1 to 12 and passed to the base constructor in that order, while slot 0 is the root. The
 * dirty flag only records whether a rebind is pending; executeBindings clears it and sets nothing
 * on the views.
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
 * Written in the data-binding processor's style for the layout_ac_vip_plan_bottom_dialog layout. The views are found by id;
 * the layout's expressions are not known, so the variables are only stored.
 */
public class LayoutAcVipPlanBottomDialogBindingImpl extends LayoutAcVipPlanBottomDialogBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each slot number is the bindings index cast in the private constructor, so adding or moving
    // an id means updating this map, the casts and the size passed to mapBindings together.
    sViewsWithIds.put(R.id.guide, 1);
    sViewsWithIds.put(R.id.frameImage, 2);
    sViewsWithIds.put(R.id.container, 3);
    sViewsWithIds.put(R.id.cardImage, 4);
    sViewsWithIds.put(R.id.avatar, 5);
    sViewsWithIds.put(R.id.previewButton, 6);
    sViewsWithIds.put(R.id.nameText, 7);
    sViewsWithIds.put(R.id.descText, 8);
    sViewsWithIds.put(R.id.priceText, 9);
    sViewsWithIds.put(R.id.oldPriceText, 10);
    sViewsWithIds.put(R.id.tagText, 11);
    sViewsWithIds.put(R.id.actionText, 12);
  }

  /**
   * Starts with every bit set, so the binding counts as pending even before the constructor's
   * invalidateAll narrows it to 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public LayoutAcVipPlanBottomDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 is the root plus the twelve ids mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private LayoutAcVipPlanBottomDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Guideline) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[4]
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[5]
        , (com.coorchice.library.SuperTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[12]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // The constructor ends by requesting the first rebind, which only clears the flag because no
    // expressions are bound.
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
    // No variable ids are accepted, so any setVariable call reports false.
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
