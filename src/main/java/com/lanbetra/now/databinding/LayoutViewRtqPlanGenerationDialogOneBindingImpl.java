/*
 * Holds the views of a plan-generation dialog layout: a text view, a RecyclerView and a
 * SuperTextView under a ConstraintLayout root, with no bound variables. Binding only tracks
 * whether a pass is pending: invalidateAll sets bit 1 and requests a rebind, and executeBindings
 * clears it without touching any view.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbetra.now.R;

public class LayoutViewRtqPlanGenerationDialogOneBindingImpl extends LayoutViewRtqPlanGenerationDialogOneBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();;

  static {
    sViewsWithIds.put(R.id.tvTitle, 1);
    sViewsWithIds.put(R.id.recyclerView, 2);
    sViewsWithIds.put(R.id.stvBtnNext, 3);
  }

  @NonNull
  private final ConstraintLayout rootLayout_;

  private long mDirtyFlags = -1L;

  public LayoutViewRtqPlanGenerationDialogOneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0L;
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
        // Makes hasPendingBindings report true until the first executeBindings pass clears the
        // bit.
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  private LayoutViewRtqPlanGenerationDialogOneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , (com.coorchice.library.SuperTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
    this.rootLayout_ = (ConstraintLayout) bindings[0];
    this.rootLayout_.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

}
