/*
 * Binds a bottom-navigation screen layout. The public constructor walks the inflated view tree
 * once and fills a six-slot array: slot 0 holds the root ConstraintLayout and slots 1 to 5 follow
 * the ID table. It then hands the typed views and two ViewStub proxies to the superclass. A
 * dirty-flag word records whether a rebind is pending, and executeBindings clears it and runs any
 * inflated stub bindings.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.lanbetra.commlibrary.view.BetterGesturesRecyclerView;
import com.lanbetra.now.R;
import com.lanbetra.now.view.custom.AdBottomTimerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class BottomNavigationBinding extends AdTimerRefreshBinding {

    /**
     * No included layouts are declared, so only the ID table below decides where each view lands
     * in the bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view ID to its index in the bindings array; index 0 is kept for the root, so
        // five IDs plus the root give the size 6 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.smartRefresh, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.fragment_bottom_navigation_ad_timer_view, 3);
        sViewsWithIds.put(R.id.fragment_bottom_navigation_ad_bottom_view, 4);
        sViewsWithIds.put(R.id.fragment_bottom_navigation_ad_float_view, 5);
    }
    /**
     * -1 sets every bit, so hasPendingBindings reports true from construction until
     * executeBindings first runs.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;
    public BottomNavigationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    @Override
    protected void executeBindings() {
        // Flags are cleared under the same lock invalidateAll uses, and before the stub bindings
        // run, so an invalidation that arrives meanwhile stays pending.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // A stub proxy only has a binding once its stub has been inflated; an uninflated stub is
        // skipped.
        if (leftInclude.getBinding() != null) {
            executeBindingsOn(leftInclude.getBinding());
        }
        if (rightInclude.getBinding() != null) {
            executeBindingsOn(rightInclude.getBinding());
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
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    private BottomNavigationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4 and 5 must hold ViewStubs and slots 1 to 3 the matching widget types, or these
        // casts throw ClassCastException.
        super(bindingComponent, root, 0
            , new ViewStubProxy((ViewStub) bindings[4])
            , new ViewStubProxy((ViewStub) bindings[5])
            , (AdBottomTimerView) bindings[3]
            , (BetterGesturesRecyclerView) bindings[2]
            , (SmartRefreshLayout) bindings[1]
            );
        leftInclude.setContainingBinding(this);
        rightInclude.setContainingBinding(this);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag, then setRootTag stores this binding on the root view so it can be
        // found from that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass through requestRebind.
        invalidateAll();
    }

}
