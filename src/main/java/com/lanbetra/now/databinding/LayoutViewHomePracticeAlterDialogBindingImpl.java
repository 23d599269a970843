/*
 * Builds the dialog binding from an inflated root. sViewsWithIds maps eight view ids to slots 1
 * through 8, and mapBindings fills a nine-slot array with the root in slot 0. The private
 * constructor then casts each slot into the parent's arguments. The dirty flag only records
 * whether a pass is pending, and executeBindings clears it without writing to any view.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.now.R;

public class LayoutViewHomePracticeAlterDialogBindingImpl extends LayoutViewHomePracticeAlterDialogBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * These slot numbers decide which array index each view lands in. The casts in the private
   * constructor must use the same indices, or they throw ClassCastException.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.rivImgBg, 1);
    sViewsWithIds.put(R.id.tvTitle, 2);
    sViewsWithIds.put(R.id.tvContent, 3);
    sViewsWithIds.put(R.id.hr_line, 4);
    sViewsWithIds.put(R.id.tvBtnStart, 5);
    sViewsWithIds.put(R.id.tvBtnEnd, 6);
    sViewsWithIds.put(R.id.gl_vt_05, 7);
    sViewsWithIds.put(R.id.vt_line, 8);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  /**
   * Starts at -1 so the binding counts as pending from construction. invalidateAll in the
   * constructor then replaces it with 1.
   */
  private long dirtyFlags = -1;

  public LayoutViewHomePracticeAlterDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 is the slot count: the root in slot 0 plus the eight ids registered above.
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private LayoutViewHomePracticeAlterDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (androidx.constraintlayout.widget.Guideline) bindings[7],
        (android.view.View) bindings[4],
        (com.makeramen.roundedimageview.RoundedImageView) bindings[1],
        (androidx.appcompat.widget.AppCompatTextView) bindings[6],
        (androidx.appcompat.widget.AppCompatTextView) bindings[5],
        (androidx.appcompat.widget.AppCompatTextView) bindings[3],
        (androidx.appcompat.widget.AppCompatTextView) bindings[2], (android.view.View) bindings[8]);
    rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * With no variables there is nothing to write. Clearing the flag is what makes
   * hasPendingBindings return false afterwards.
   */
  @Override
  protected void executeBindings() {
    synchronized (this) {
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
      // Any non-zero value counts as pending, so one bit is enough here.
      dirtyFlags = 1;
    }
    requestRebind();
  }
}
