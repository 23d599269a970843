/*
 * Binds the yoga play-control layout, which has no variables. The ConstraintLayout root and five
 * views are mapped into slots once; afterwards a single dirty flag, shared under the object's lock
 * by invalidateAll, executeBindings and hasPendingBindings, records whether a rebind is pending.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.lanbetra.now.R;

/**
 * Binding for the play controls with no variables. It only fills the view fields of
 * LayoutYogaPlayControlBinding.
 */
public class LayoutYogaPlayControlBindingImpl extends LayoutYogaPlayControlBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Each id maps to its slot in the bindings array; slot 0 is left for the root.
    sViewsWithIds.put(R.id.guideline, 1);
    sViewsWithIds.put(R.id.title_txt, 2);
    sViewsWithIds.put(R.id.sub_title_txt, 3);
    sViewsWithIds.put(R.id.play_continue_txt, 4);
    sViewsWithIds.put(R.id.play_over_txt, 5);
  }

  private long mDirtyFlags = -1L;

  public LayoutYogaPlayControlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the root plus the five ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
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
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  private LayoutYogaPlayControlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots go to super in its parameter order, not slot order: guideline 1, play_continue_txt 4,
    // play_over_txt 5, sub_title_txt 3, title_txt 2, then the root from 0.
    super(bindingComponent, root, 0
        , (Guideline) bindings[1]
        , (SuperTextView) bindings[4]
        , (SuperTextView) bindings[5]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        , (ConstraintLayout) bindings[0]
        );
    this.view0.setTag(null);
    setRootTag(root);
        // Sets the flag to 1 and requests the first rebind.
        invalidateAll();
  }

}
