/*
 * Binds a confirm-dialog layout. The public constructor has mapBindings fill a five-slot array
 * from the root view, with sViewsWithIds placing each id-keyed view at its slot. Slots 1 to 4 go
 * to ImageTitleBinding, and slot 0 is kept as the root layout. No variables are bound, so
 * invalidateAll sets the single dirty bit, executeBindings clears it, and hasPendingBindings
 * reports it in between.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;

import com.lanbetra.now.R;

public class ConfirmDialogBinding extends ImageTitleBinding {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is read as the root layout below, so only slots 1 to 4 are keyed by id here, and
        // the count of 5 passed to mapBindings covers all of them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.gl_vt_05, 2);
        sViewsWithIds.put(R.id.stvBtnNo, 3);
        sViewsWithIds.put(R.id.stvBtnYes, 4);
    }

    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * It starts at -1, with every bit set, so the binding counts as pending until invalidateAll
     * narrows it to one bit; the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1;

    public ConfirmDialogBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ConfirmDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order (guideline at 2, the two buttons at 3 and 4, the title at 1) must
        // match the slots set in sViewsWithIds, or a cast fails with ClassCastException during
        // construction.
        super(bindingComponent, root, 0, (Guideline) bindings[2]
            , (com.coorchice.library.SuperTextView) bindings[3]
            , (com.coorchice.library.SuperTextView) bindings[4], (AppCompatTextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Invalidate all
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        // The lock matches the writes in invalidateAll and executeBindings, so a flag change made
        // on another thread is seen here.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // requestRebind defers executeBindings rather than running it now, so hasPendingBindings
        // stays true until that pass runs.
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to set, and clearing the flags is what makes hasPendingBindings
            // return false afterwards.
            dirtyFlags = 0;
        }
    }
}
