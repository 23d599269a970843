/*
 * Binds a four-view dialog layout with no variables or expressions to evaluate: a rounded image,
 * two SuperTextViews found by id, and the LinearLayout root. mapBindings fills an array with the
 * root in slot 0 and slots 1 to 3 from the id table. The private constructor hands those views to
 * the parent, then marks everything dirty. The dirty flag is the only state and is guarded by this
 * instance's lock: invalidateAll sets it, executeBindings clears it, and hasPendingBindings
 * reports it.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanbetra.now.R;

public class LayoutPayCancelStyleDAlterDialogViewBindingImpl extends LayoutPayCancelStyleDAlterDialogViewBinding {
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =
        null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to its slot in the bindings array, and slot 0 holds the root, so the 4
        // passed to mapBindings covers slots 0 to 3.
        sViewsWithIds.put(R.id.pop_bg, 1);
        sViewsWithIds.put(R.id.pop_close, 2);
        sViewsWithIds.put(R.id.pop_click, 3);
    }

  // views
  @NonNull
  private final android.widget.LinearLayout rootLayout;
    // dirty flag
    private  long dirtyFlags = -1L;
  public LayoutPayCancelStyleDAlterDialogViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
  private LayoutPayCancelStyleDAlterDialogViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3 and 2 reach the parent in reverse table order, because the argument order
        // follows the parent's constructor, not the slot number.
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (com.coorchice.library.SuperTextView) bindings[3]
            , (com.coorchice.library.SuperTextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the marker data binding put on the root so that mapBindings could find it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Because the flag is set here, hasPendingBindings stays true until the first
        // executeBindings pass clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is reported as set even though nothing is stored, so callers get true for any
        // variable.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change notification ever triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
