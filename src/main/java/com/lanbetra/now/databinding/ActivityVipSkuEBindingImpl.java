/*
 * Maps seven views by id into slots 1 to 7, hands them to the base class in the same order, and
 * tracks one dirty flag. The constructor ends with invalidateAll, so a new binding reports pending
 * work until executeBindings runs and zeroes the flag; no view is set from data.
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
 * Written in the data-binding processor's style for the activity_vip_sku_e layout. The views are found by id;
 * the layout's expressions are not known, so the variables are only stored.
 */
public class ActivityVipSkuEBindingImpl extends ActivityVipSkuEBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.avatar, 1);
    sViewsWithIds.put(R.id.lottieTimer, 2);
    sViewsWithIds.put(R.id.list, 3);
    sViewsWithIds.put(R.id.coverImage, 4);
    sViewsWithIds.put(R.id.nameText, 5);
    sViewsWithIds.put(R.id.timeText, 6);
    sViewsWithIds.put(R.id.closeIcon, 7);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityVipSkuEBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots because slot 0 holds the root; each extra id needs this number raised.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ActivityVipSkuEBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order matches parameter order here, but nameText and timeText are both TextView and
    // avatar and closeIcon are both ImageView, so a swap would compile yet bind the wrong view.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (com.lanbetra.now.view.custom.BottomVipTimerLottieAView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.ImageView) bindings[7]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Any nonzero value means pending; 0x1 is the single flag this binding uses.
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
    // The local field count passed up is 0, so no observable field is registered and change
    // callbacks report false.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
