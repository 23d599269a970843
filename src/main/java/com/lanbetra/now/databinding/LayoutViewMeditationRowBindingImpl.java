/*
 * Wraps an input row with title and subtitle texts, an edit text and a divider view, and binds no
 * variables. The public constructor maps four slots and delegates to the private one. That
 * constructor assigns the edit text from slot 2, the title from 1, the subtitle from 0 and the
 * divider from 3, clears their tags and calls invalidateAll. invalidateAll sets flag 1 and
 * requests a rebind; executeBindings only clears the flag, so nothing is written to the views.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayoutViewMeditationRowBindingImpl extends LayoutViewMeditationRowBinding {

    /**
     * Passed to mapBindings as the included-layouts table; null means the layout has no includes.
     */
    private static final ViewDataBinding.IncludedLayouts bindingComponent = null;
    private static final SparseIntArray viewIdMap = null;


    /**
     * -1 has every bit set, so bindings count as pending until the first executeBindings.
     */
    private long mDirtyFlags = -1;

    public LayoutViewMeditationRowBindingImpl(@Nullable DataBindingComponent component, @NonNull View[] view) {
        this(component, view, mapBindings(component, view, 4, bindingComponent, viewIdMap));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    private LayoutViewMeditationRowBindingImpl(DataBindingComponent component, View[] views
            , Object[] bindings
    ) {
        super(component, views[0], 0
                , (AppCompatEditText) bindings[2], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[0], (View) bindings[3]);
        this.editText.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.divider.setTag(null);

        setRootTag(views);
        // invalidateAll runs last, after the view fields are assigned and their tags cleared, so a
        // pending rebind finds them set.
        this.invalidateAll();
    }
}
