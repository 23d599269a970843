/*
 * Binds the comment detail layout. mapBindings finds the views once, and the two included layouts
 * are kept as child bindings that follow this one. Invalidation, the pending check, the lifecycle
 * owner and execution each handle this binding's own flag first and then pass to both includes. No
 * variables or observed fields are handled, so a rebind only clears the flag and runs the
 * includes' bindings.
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
 * Written in the data-binding processor's style for the activity_comment_detail layout. The views are found by id;
 * the layout's expressions are not known, so the variables are only stored.
 */
public class ActivityCommentDetailBindingImpl extends ActivityCommentDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Five slots match the count given to mapBindings: the root is slot 0, the toolbar include
    // slot 1, the footer include slot 4, and the two id views slots 2 and 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0,
        new String[] {"layout_comment_text_include", "layout_common_title"},
        new int[] {1, 4},
        new int[] {R.layout.layout_comment_text_include, R.layout.layout_common_title});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recycler, 2);
    sViewsWithIds.put(R.id.refreshLayout, 3);
  }

  /**
   * Starts with all bits set until the constructor's invalidateAll narrows it to 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityCommentDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityCommentDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No local fields are passed, since onFieldChange observes nothing. The casts follow the slot
    // table, so a change there must change these indices too.
    super(bindingComponent, root, 0
        , (com.lanbetra.now.databinding.LayoutCommentTextIncludeBinding) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
        , (com.lanbetra.now.databinding.LayoutCommonTitleBinding) bindings[4]);
    ((View) bindings[0]).setTag(null);
    setContainedBinding(this.toolbarInclude);
    setContainedBinding(this.footerInclude);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Any nonzero value makes hasPendingBindings report work, and executeBindings resets it to
      // zero.
      mDirtyFlags = 0x1L;
    }
    toolbarInclude.invalidateAll();
    footerInclude.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Work in either include counts as pending here, so waiting on this binding also waits for the
    // toolbar and footer.
    if (toolbarInclude.hasPendingBindings()) {
      return true;
    }
    if (footerInclude.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Every variable id is rejected, so a caller setting a layout variable gets false.
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    toolbarInclude.setLifecycleOwner(lifecycleOwner);
    footerInclude.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flag is cleared under the lock before the includes run, so an invalidateAll made during
    // that run leaves it set again.
    synchronized (this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(toolbarInclude);
    executeBindingsOn(footerInclude);
  }
}
