/*
 * Holds two text views for a description layout and binds no variables. The constructor maps two
 * slots: slot 0 becomes the private textView and slot 1 goes to the superclass as text. It then
 * clears their tags and calls invalidateAll, which sets flag 1 and requests a rebind.
 * executeBindings only resets the flag to 0, so hasPendingBindings turns false after one pass.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayoutViewMeditationClassDescBindingImpl extends LayoutViewMeditationClassDescBinding {

    @Nullable
    private static final IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = null;

    @NonNull
    private final AppCompatTextView textView;
    /**
     * -1 has every bit set, so bindings count as pending until the first executeBindings.
     */
    private long dirtyFlags = -1L;

    public LayoutViewMeditationClassDescBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, INCLUDES,
                VIEWS_WITH_IDS));
    }

    private LayoutViewMeditationClassDescBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // Slot 1 is handed to the superclass, while slot 0 is kept in this class's own textView
        // field.
        super(bindingComponent, root[0], 0, (AppCompatTextView) bindings[1]);
        this.textView = (AppCompatTextView) bindings[0];
        this.textView.setTag(null);

        this.text.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only zero versus nonzero is ever checked, so the value 1 just means that a pass is
            // pending.
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
