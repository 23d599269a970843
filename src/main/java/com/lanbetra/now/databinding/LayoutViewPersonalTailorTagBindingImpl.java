/*
 * Concrete binding for the personal tailor tag layout, whose content arrives as an array of root
 * views. It takes an AppCompatTextView and a SuperTextView from the two binding slots, clears
 * their tags and registers the binding on every root. With no variables to bind, the dirty flag
 * only shows whether the initial bind is still pending.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.coorchice.library.SuperTextView;

public class LayoutViewPersonalTailorTagBindingImpl extends LayoutViewPersonalTailorTagBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No view is found by id, so both slots are filled from binding tags.
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;

    public LayoutViewPersonalTailorTagBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
    }

    private LayoutViewPersonalTailorTagBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The first root serves as the binding's root. Slot 1 holds the AppCompatTextView and slot
        // 0 the SuperTextView.
        super(bindingComponent, roots[0], 0
                , (AppCompatTextView) bindings[1]
                , (SuperTextView) bindings[0]
        );
        textView.setTag(null);
        button.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    /**
     * @inheritDoc
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound here, so clearing the flag is all this pass does.
            // hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }

    /**
     * @inheritDoc
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * @inheritDoc
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

}
