/*
 * Implements the sleep tab binding, which has no variables of its own. Its binding pass only
 * clears the dirty mask and then runs any pending bindings of the stub's inflated layout. The stub
 * at slot 4 is wrapped in a ViewStubProxy linked back to this binding.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.now.R;

public class FragmentSleepTabBindingImpl extends FragmentSleepTabBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 are found by id, and slot 0 is the root.
        sViewsWithIds.put(R.id.view_status_bar, 1);
        sViewsWithIds.put(R.id.tab_layout, 2);
        sViewsWithIds.put(R.id.recycler, 3);
        sViewsWithIds.put(R.id.fragment_bottom_navigation_ad_bottom_view, 4);
        sViewsWithIds.put(R.id.sleep_monitor_view, 5);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentSleepTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover the root and the five ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // getBinding stays null until the stub is inflated, so nothing runs before that.
        if (leftTab.getBinding() != null) {
            executeBindingsOn(leftTab.getBinding());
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
            // Any nonzero value makes hasPendingBindings return true until the next pass.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    private FragmentSleepTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order: stub, list, monitor,
        // tabs, divider.
        super(bindingComponent, root, 0
                , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[4])
                , (com.lanbetra.commlibrary.view.BetterGesturesRecyclerView) bindings[3]
                , (com.lanbetra.now.view.custom.BottomSleepMonitoringView) bindings[5]
                , (com.google.android.material.tabs.TabLayout) bindings[2]
                , (android.view.View) bindings[1]
                );
        // Links the proxy to this binding, so a binding created when the stub inflates is tied to
        // this one.
        this.leftTab.setContainingBinding(this);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
