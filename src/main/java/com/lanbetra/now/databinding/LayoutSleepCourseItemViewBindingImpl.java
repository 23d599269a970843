/*
 * mapBindings fills a seven-slot array with the root at slot 0 and six id-mapped views at slots 1
 * to 6, and the private constructor casts them in the base parameter order. A single long dirty
 * flag records pending work. invalidateAll sets it and schedules a rebind, and executeBindings
 * clears it because the layout has no variables.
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
 * Written in the data-binding processor's style for the layout_sleep_course_item_view layout. The views are found by id;
 * the layout's expressions are not known, so the variables are only stored.
 */
public class LayoutSleepCourseItemViewBindingImpl extends LayoutSleepCourseItemViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These slot numbers must match the indices cast in the private constructor; for example,
    // buttonAvatar at slot 2 becomes the SuperTextView argument.
    sViewsWithIds.put(R.id.avatarLine, 1);
    sViewsWithIds.put(R.id.buttonAvatar, 2);
    sViewsWithIds.put(R.id.nickText, 3);
    sViewsWithIds.put(R.id.rvAvatar, 4);
    sViewsWithIds.put(R.id.rvAvatarS, 5);
    sViewsWithIds.put(R.id.rvAvatarUrl, 6);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;

  public LayoutSleepCourseItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 7 covers the root at slot 0 plus the six mapped ids at slots 1 to 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private LayoutSleepCourseItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (com.coorchice.library.SuperTextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[6]);
    ((View) bindings[0]).setTag(null);
    // Tags the root with this binding after the root's own tag has been cleared.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Set to a single bit, so hasPendingBindings reports true until the next executeBindings.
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
    // Every variable id is rejected.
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
