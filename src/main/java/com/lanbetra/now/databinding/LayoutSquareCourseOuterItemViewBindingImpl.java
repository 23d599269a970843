/*
 * Finds the course card's views by resource id and hands them to the base binding, keeping a dirty
 * flag so the binding framework can tell whether a pass is pending. Construction maps the root,
 * stores the views, tags the root and calls invalidateAll, which sets the flag and schedules a
 * rebind. executeBindings then only clears the flag, since no view here is bound to data.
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
 * Written in the data-binding processor's style for the layout_square_course_outer_item_view layout. The views are found by id;
 * the layout's expressions are not known, so the variables are only stored.
 */
public class LayoutSquareCourseOuterItemViewBindingImpl extends LayoutSquareCourseOuterItemViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each id maps to the slot that mapBindings fills in the bindings array. Slot 0 is the root,
    // so the ids start at 1, and the count of 6 in the constructor covers slots 0 to 5.
    sViewsWithIds.put(R.id.img_cover, 1);
    sViewsWithIds.put(R.id.iv_tip, 2);
    sViewsWithIds.put(R.id.tv_action, 3);
    sViewsWithIds.put(R.id.tv_sum_title, 4);
    sViewsWithIds.put(R.id.tv_title, 5);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;

  public LayoutSquareCourseOuterItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private LayoutSquareCourseOuterItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x1 keeps hasPendingBindings reporting true until executeBindings sets the flag back to 0.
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
    // No variable id is accepted, so every setVariable call reports false.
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
