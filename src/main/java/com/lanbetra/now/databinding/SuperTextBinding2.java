/*
 * Binds a single-view layout. mapBindings fills one slot, and that view goes to TipBinding as
 * tipText. invalidateAll sets the dirty flag, first from the constructor, and executeBindings
 * clears it with nothing else to bind.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.Nullable;

public class SuperTextBinding2 extends TipBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private long dirtyFlags = -1;

    public SuperTextBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // With a count of 1 and no id map, the only slot is 0, and that slot supplies the tip text
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private SuperTextBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.coorchice.library.SuperTextView) bindings[0]
            );
        // The cast above fails with ClassCastException if slot 0 is not a SuperTextView, before
        // this line runs.
        this.tipText.setTag(null);
        setRootTag(root);
        // Invalidate all
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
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
            // Setting one bit marks the binding as pending until executeBindings clears it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    protected void executeBindings() {
        // The lock pairs with hasPendingBindings, so it sees the cleared flag.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
