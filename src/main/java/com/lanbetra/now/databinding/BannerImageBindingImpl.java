/*
 * Binds the banner_image layout. mapBindings fills a two-slot array with the root at 0 and the
 * rounded image, found by id, at 1. The constructor passes the image to the base class and
 * schedules one rebind. With no variables or expressions, the dirty flag only reports pending
 * state, and a rebind pass just clears it.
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
 * Written in the data-binding processor's style for the banner_image layout. The views are found by id;
 * the layout's expressions are not known, so the variables are only stored.
 */
public class BannerImageBindingImpl extends BannerImageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The layout has no included layouts.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.roundedImage, 1);
  }

  /**
   * All bits set, so the binding counts as pending until the first pass.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public BannerImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: the root plus the rounded image.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private BannerImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x1 marks a full rebind; requestRebind then schedules the pass.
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
    // Nothing is bound, so clearing the flags is the whole pass and hasPendingBindings returns
    // false afterwards.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
