/*
 * Maps the eleven views of layout_login_third_view into the base fields by slot number and runs
 * the dirty-flag cycle with nothing to bind. The constructor resolves the views, clears the root's
 * tag, tags the root with this binding and calls invalidateAll, which sets a flag and requests a
 * rebind. executeBindings later clears the flag, so hasPendingBindings reports true from
 * construction until that pass runs.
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
 * Written in the data-binding processor's style for the layout_login_third_view layout. The views are found by id;
 * the layout's expressions are not known, so the variables are only stored.
 */
public class LayoutLoginThirdViewBindingImpl extends LayoutLoginThirdViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers must follow the argument order of the super call below. Slot 3 is layoutFirst
    // and slot 6 is layoutSecond, set between the images to match the base constructor's parameter
    // order.
    sViewsWithIds.put(R.id.imageEighth, 1);
    sViewsWithIds.put(R.id.imageFifth, 2);
    sViewsWithIds.put(R.id.layoutFirst, 3);
    sViewsWithIds.put(R.id.imageFirst, 4);
    sViewsWithIds.put(R.id.imageFourth, 5);
    sViewsWithIds.put(R.id.layoutSecond, 6);
    sViewsWithIds.put(R.id.imageSecond, 7);
    sViewsWithIds.put(R.id.imageSeventh, 8);
    sViewsWithIds.put(R.id.imageSixth, 9);
    sViewsWithIds.put(R.id.imageThird, 10);
    sViewsWithIds.put(R.id.textAction, 11);
  }

  /**
   * Starts with every bit set, so the binding counts as pending even before invalidateAll narrows
   * the value to 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public LayoutLoginThirdViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 slots: slot 0 for the root plus the eleven ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private LayoutLoginThirdViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[10]
        , (com.coorchice.library.SuperTextView) bindings[11]);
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
    // Clears the flag under the same lock that hasPendingBindings and invalidateAll take, so a
    // concurrent check never reads a half-written long.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
