/*
 * Binds the notice item layout to an ImageBaseBinding. The constructor maps the layout's views
 * into a 6-slot array using the id table below, hands slots 1 to 5 to the superclass, and then
 * forces a first rebind. It declares no variables, so setVariable and onFieldChange always return
 * false, and executeBindings only clears the dirty flags that invalidateAll sets.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.now.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class NoticeItemBinding extends ImageBaseBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Each entry maps a view id to its slot in the array that mapBindings returns; slot 0 holds
    // the root, so the slots here start at 1.
    sViewsWithIds.put(R.id.iv_poster, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.point_view, 3);
    sViewsWithIds.put(R.id.notice_read_point, 4);
    sViewsWithIds.put(R.id.notice_pop_tip, 5);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  // dirty flags
  private long mDirtyFlags = -1L;

  @Override
  protected void executeBindings() {
    // With nothing to push to the views, binding just marks the state clean, and
    // hasPendingBindings then reports false until invalidateAll runs again.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
          if (mDirtyFlags != 0) {
              return true;
          }
      }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  public NoticeItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 6 sizes the array for the root plus the five ids in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private NoticeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order: the poster image is slot 1,
    // then the pop tip (5), read point (4), point view (3) and title (2).
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (ImageView) bindings[5]
        , (CircleImageView) bindings[4]
        , (View) bindings[3]
        , (TextView) bindings[2]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets a dirty bit and requests a rebind, so the first binding pass is scheduled.
    invalidateAll();
  }
}
