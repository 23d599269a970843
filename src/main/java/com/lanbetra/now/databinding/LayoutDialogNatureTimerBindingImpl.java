/*
 * Each view comes from mapBindings, is cast to the type the base constructor expects, and is then
 * reachable only through the base class; the root RelativeLayout is kept privately. A single dirty
 * bit marks a pending pass. invalidateAll sets it and requests a rebind, hasPendingBindings
 * reports it, and executeBindings only clears it.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanbetra.now.R;

/**
 * Binding for the count-down dialog layout with no expressions. It maps six id'd views into
 * LayoutDialogNatureTimerBinding.
 */
public class LayoutDialogNatureTimerBindingImpl extends LayoutDialogNatureTimerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 6 follow this table, and slot 0 is the root, which gives the count of 7
        // passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_txt, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.count_down_view, 3);
        sViewsWithIds.put(R.id.line, 4);
        sViewsWithIds.put(R.id.cancel_txt, 5);
        sViewsWithIds.put(R.id.ok_txt, 6);
    }
    /**
     * Starts with all bits set, so hasPendingBindings returns true even before the constructor's
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public LayoutDialogNatureTimerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                  @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private LayoutDialogNatureTimerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                   Object[] bindings) {
        // The order follows the base constructor's parameters: slot 5 (R.id.cancel_txt) comes
        // first and slot 1 (R.id.title_txt) comes last.
        super(bindingComponent, root, 0
                , (com.coorchice.library.SuperTextView) bindings[5]
                , (com.lanbetra.now.view.widget.PickCountDownTimeView) bindings[3]
                , (android.view.View) bindings[4]
                , (com.coorchice.library.SuperTextView) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag after mapping; setRootTag then links the root view to this
        // binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }


    }

}
