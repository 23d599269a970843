/*
 * Binds a bottom VIP pop-up layout that has no data variables: it maps the root ConstraintLayout
 * and five identified child views and hands the children to BottomVipTimerBinding2. Its only state
 * is a dirty-flag word guarded by the instance lock. invalidateAll sets the flag,
 * hasPendingBindings reports it, and executeBindings clears it without touching any view.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.now.R;

public class BottomVipPopBinding extends BottomVipTimerBinding2 {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array; slot 0 is the root, so the array built by
   * mapBindings has 6 entries.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  private long mDirtyFlags = -1L;

  @NonNull
  private final ConstraintLayout mboundView0;

  static {
    sViewsWithIds.put(R.id.top_header_img, 1);
    sViewsWithIds.put(R.id.pop_close, 2);
    sViewsWithIds.put(R.id.guide_line, 3);
    sViewsWithIds.put(R.id.sku_list, 4);
    sViewsWithIds.put(R.id.bottom_vip_timer_view, 5);
  }

  public BottomVipPopBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private BottomVipPopBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The super constructor expects the views in its own order, so the slots are passed as 5, 3,
    // 2, 4, 1 rather than in ascending order.
    super(bindingComponent, root, 0
        , (com.lanbetra.now.view.custom.BottomVipTimerAView) bindings[5]
        , (android.view.View) bindings[3]
        , (android.widget.ImageView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (android.widget.ImageView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clearing the root's layout tag and then storing this binding as the root tag lets the
    // library find this binding from the view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  /* flag mapping
    flag 0 (0x1L): null
    flag mapping end*/
}
