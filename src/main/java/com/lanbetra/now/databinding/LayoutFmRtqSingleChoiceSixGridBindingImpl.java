/*
 * Holds a six-grid single-choice layout's recycler view and next button, with no data variables.
 * The constructor maps three slots, clears the root's tag and forces a first pass. invalidateAll
 * sets bit 0x1 and requests a rebind. executeBindings only resets the flags, after which
 * hasPendingBindings returns false until the next invalidateAll.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.now.R;

public class LayoutFmRtqSingleChoiceSixGridBindingImpl extends LayoutFmRtqSingleChoiceSixGridBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includeLayouts = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is the list and slot 2 the button, both found by id. Slot 0 is the root, so
        // mapBindings is asked for 3 slots.
        sViewsWithIds.put(R.id.recyclerView, 1);
        sViewsWithIds.put(R.id.stvBtnNext, 2);
    }
    // views
    @NonNull
    private final ConstraintLayout mRootView;

    public LayoutFmRtqSingleChoiceSixGridBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includeLayouts, sViewsWithIds));
    }
    private LayoutFmRtqSingleChoiceSixGridBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Both casts must match the layout's view classes, or the binding fails with a
        // ClassCastException when it is built.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.coorchice.library.SuperTextView) bindings[2]
            );
        this.mRootView = (ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bit value is not inspected anywhere, so it only serves to make
                // hasPendingBindings true.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    protected void executeBindings() {
        // Nothing is bound, so a pass only clears the flags, and it does so under the lock that
        // the other dirty-flag methods use.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
