/*
 * Maps the VIP plan header layout into sixteen slots, with the root at 0 and fifteen views at 1 to
 * 15 by id. It casts each slot to its view type and passes them in order to the base constructor.
 * The layout has no variables, so setVariable returns false and the dirty flag only tracks whether
 * the first pass is owed; executeBindings clears it without changing any view.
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
 * Written in the data-binding processor's style for the layout_fm_home_practice_vip_plan layout. The views are found by id;
 * the layout's expressions are not known, so the variables are only stored.
 */
public class LayoutFmHomePracticeVipPlanBindingImpl extends LayoutFmHomePracticeVipPlanBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers follow the base constructor's parameter order. Renumbering an entry without
    // moving its cast puts a view of the wrong type in that cast and fails with
    // ClassCastException, or, between views of the same type, silently swaps them.
    sViewsWithIds.put(R.id.leftLine, 1);
    sViewsWithIds.put(R.id.rightLine, 2);
    sViewsWithIds.put(R.id.coverIcon, 3);
    sViewsWithIds.put(R.id.badgeIcon, 4);
    sViewsWithIds.put(R.id.imageView2, 5);
    sViewsWithIds.put(R.id.courseImage, 6);
    sViewsWithIds.put(R.id.shimmerLayout, 7);
    // For example, R.id.price goes to slot 8; bindings[8] is cast to SuperTextView and passed as
    // the price argument, which the base stores in the price field.
    sViewsWithIds.put(R.id.price, 8);
    sViewsWithIds.put(R.id.buyAction, 9);
    sViewsWithIds.put(R.id.share, 10);
    sViewsWithIds.put(R.id.courseTitle, 11);
    sViewsWithIds.put(R.id.courseStatus, 12);
    sViewsWithIds.put(R.id.income, 13);
    sViewsWithIds.put(R.id.word, 14);
    sViewsWithIds.put(R.id.shareDown, 15);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;

  public LayoutFmHomePracticeVipPlanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 16 is the root slot plus the fifteen ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private LayoutFmHomePracticeVipPlanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Guideline) bindings[1]
        , (androidx.constraintlayout.widget.Guideline) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[5]
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[6]
        , (com.facebook.shimmer.ShimmerFrameLayout) bindings[7]
        , (com.coorchice.library.SuperTextView) bindings[8]
        , (com.coorchice.library.SuperTextView) bindings[9]
        , (com.coorchice.library.SuperTextView) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[15]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Leaves the binding marked dirty, so hasPendingBindings is true until the first
    // executeBindings.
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
