/*
 * Concrete binding for a study-plan progress image layout. It resolves six id-tagged views plus
 * the root through mapBindings and hands them to its superclass. Like the other concrete bindings,
 * it only tracks a dirty flag, set on invalidation and cleared on execution, because no values are
 * bound.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.now.R;

public class ProgressImageBinding extends StudyPlanItemBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot numbers decide the casts below; for example, rivImg lands in bindings[1] and is cast to
    // AppCompatImageView.
    sViewsWithIds.put(R.id.rivImg, 1);
    sViewsWithIds.put(R.id.gl_hr_half, 2);
    sViewsWithIds.put(R.id.jpvProgress, 3);
    sViewsWithIds.put(R.id.tvProgress, 4);
    sViewsWithIds.put(R.id.img, 5);
    sViewsWithIds.put(R.id.imgLabel, 6);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  /**
   * Starts as all bits set, so the binding is pending from construction.
   */
  private long dirtyFlags = -1;

  public ProgressImageBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 7 slots: the root plus the six ids above.
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ProgressImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The argument order follows the superclass signature, not slot order; the guideline in slot 2
    // is passed first.
    super(bindingComponent, root, 0, (androidx.constraintlayout.widget.Guideline) bindings[2],
        (androidx.appcompat.widget.AppCompatImageView) bindings[5],
        (androidx.appcompat.widget.AppCompatImageView) bindings[6],
        (com.hi.dhl.jprogressview.JProgressView) bindings[3],
        (androidx.appcompat.widget.AppCompatImageView) bindings[1],
        (androidx.appcompat.widget.AppCompatTextView) bindings[4]);
    // The root ConstraintLayout is always slot 0. Its tag is cleared here, and setRootTag
    // registers this binding on the root.
    rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Nothing is bound, so execution just resets the flag.
      dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Any nonzero value marks pending work until the next execution.
      dirtyFlags = 1;
    }
    requestRebind();
  }
}
