/*
 * Binds the activity_vip_sku_f layout to a click handler. The public constructor maps ten
 * id-registered views into slots 1 to 10 of an 11-slot array. The private constructor hands them
 * to the base class, tags the root and calls invalidateAll. setModel stores the handler and sets
 * dirty bit 1, while executeBindings only clears the flags, so the handler reaches no view here.
 * All flag access goes through synchronized(this).
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.now.R;
import com.lanbetra.now.activity.member.VipSkuFActivity;

/**
 * Written in the data-binding processor's style for the activity_vip_sku_f layout. The views are found by id;
 * the layout's expressions are not known, so the variables are only stored.
 */
public class ActivityVipSkuFBindingImpl extends ActivityVipSkuFBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each id's value is its slot in the bindings array; closeButton at 3 becomes bindings[3], the
    // third view argument to the base constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.videoView, 1);
    sViewsWithIds.put(R.id.vipGroup, 2);
    sViewsWithIds.put(R.id.closeButton, 3);
    sViewsWithIds.put(R.id.avatar, 4);
    sViewsWithIds.put(R.id.crownIcon, 5);
    sViewsWithIds.put(R.id.autoRenewSwitch, 6);
    sViewsWithIds.put(R.id.payButton, 7);
    sViewsWithIds.put(R.id.restoreButton, 8);
    sViewsWithIds.put(R.id.bannerImage, 9);
    sViewsWithIds.put(R.id.timerView, 10);
  }

  /**
   * All bits stay set until the constructor's invalidateAll replaces them with 1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityVipSkuFBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ActivityVipSkuFBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The cast order must match the base constructor's parameters. Slots 3, 5 and 9 share a type,
    // as do slots 7 and 8, so swapping within those groups still compiles.
    super(bindingComponent, root, 0
        , (com.lanbetra.now.view.custom.BgVideoView) bindings[1]
        , (androidx.constraintlayout.widget.Group) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (androidx.appcompat.widget.SwitchCompat) bindings[6]
        , (com.coorchice.library.SuperTextView) bindings[7]
        , (com.coorchice.library.SuperTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
        , (com.lanbetra.now.view.custom.BottomVipTimerView) bindings[10]);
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
    // Returns false for every id, so the model can be set only through setModel.
    return false;
  }

  @Override
  public void setModel(@Nullable VipSkuFActivity.ClickHandler model) {
    this.model = model;
    synchronized (this) {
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
      // The model is never read, so clearing the flags is the whole pass.
      mDirtyFlags = 0;
    }
  }
}
