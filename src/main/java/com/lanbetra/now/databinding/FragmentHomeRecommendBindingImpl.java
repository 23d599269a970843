/*
 * Finds the seven views of the recommend tab page by id, casts each one to its base-class type and
 * passes them on in the base constructor's order. No variable is bound. invalidateAll sets a
 * single dirty flag and requests a rebind, executeBindings clears it without touching any view,
 * and hasPendingBindings reports whether the flag is still set.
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
 * Written in the data-binding processor's style for the fragment_home_recommend layout. The views are found by id;
 * the layout's expressions are not known, so the variables are only stored.
 */
public class FragmentHomeRecommendBindingImpl extends FragmentHomeRecommendBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 7 follow the base constructor's parameter order. A mismatch either hands over the
    // wrong view or fails a cast at construction. Slot 0 is the root.
    sViewsWithIds.put(R.id.appBar, 1);
    sViewsWithIds.put(R.id.coordinator, 2);
    sViewsWithIds.put(R.id.recyclerView, 3);
    sViewsWithIds.put(R.id.gestureList, 4);
    sViewsWithIds.put(R.id.backButton, 5);
    sViewsWithIds.put(R.id.refreshLayout, 6);
    sViewsWithIds.put(R.id.tabs, 7);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentHomeRecommendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots: the root plus the seven mapped views, one above the highest index, 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private FragmentHomeRecommendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (com.lanbetra.now.view.CoordinatorLayoutFix) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (com.lanbetra.commlibrary.view.BetterGesturesRecyclerView) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
        , (com.google.android.material.tabs.TabLayout) bindings[7]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial flags with 0x1, so the first pass is pending.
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
    // No variable id is accepted.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // A pass has no views to update and only marks the binding clean.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
