/*
 * Binds the member-challenge screen's views, found by id across 12 slots, and an included
 * empty-state layout. There are no variables or expressions. Each call that invalidates, checks
 * pending work, sets the lifecycle owner or executes bindings is passed on to the included
 * binding, so the two always rebind together. searchBar stays a ViewStub wrapped in a proxy until
 * it is inflated.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lanbetra.now.R;

/**
 * Written in the data-binding processor's style for the layout_ac_member_challenge layout. The views are found by id;
 * the layout's expressions are not known, so the variables are only stored.
 */
public class LayoutAcMemberChallengeBindingImpl extends LayoutAcMemberChallengeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Sized to match the 12 binding slots used by mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(12);
    // The include sits inside the root at slot 0, and its binding fills slot 6. That is why index
    // 6 has no entry in sViewsWithIds.
    sIncludes.setIncludes(0,
        new String[] {"empty_layout"},
        new int[] {6},
        new int[] {R.layout.empty_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.searchBar, 1);
    sViewsWithIds.put(R.id.start, 2);
    sViewsWithIds.put(R.id.end, 3);
    sViewsWithIds.put(R.id.backIcon, 4);
    sViewsWithIds.put(R.id.iconButton, 5);
    sViewsWithIds.put(R.id.recyclerView, 7);
    sViewsWithIds.put(R.id.refreshLayout, 8);
    sViewsWithIds.put(R.id.toolbar, 9);
    sViewsWithIds.put(R.id.titleText, 10);
    sViewsWithIds.put(R.id.rightText, 11);
  }

  /**
   * Every bit is set at first, and the constructor's invalidateAll narrows this to 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public LayoutAcMemberChallengeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 slots cover index 0 for the root through index 11 for rightText.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private LayoutAcMemberChallengeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 holds the raw ViewStub, so it is wrapped here. The other casts follow index order,
    // which matches the superclass parameter order.
    super(bindingComponent, root, 0
        , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[1])
        , (androidx.constraintlayout.widget.Guideline) bindings[2]
        , (androidx.constraintlayout.widget.Guideline) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (com.lanbetra.now.databinding.EmptyLayoutBinding) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[8]
        , (androidx.appcompat.widget.Toolbar) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[11]);
    ((View) bindings[0]).setTag(null);
    setContainedBinding(this.emptyState);
    // searchBar has been set by super at this point, so the proxy can be told which binding
    // contains it.
    this.searchBar.setContainingBinding(this);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    // Marks the included layout dirty as well, so a full invalidation reaches it too.
    emptyState.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included binding counts as pending for this one.
    if (emptyState.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns false for every id, so no variable can be set on this layout.
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the same owner on to the included binding.
    emptyState.setLifecycleOwner(lifecycleOwner);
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
    // The included binding's work runs inside this pass, after this binding's own flag is cleared.
    executeBindingsOn(emptyState);
  }
}
