/*
 * Builds the live screen binding from a four-slot array: the LinearLayout root in slot 0, the
 * included layout_common_title binding in slot 1, swipe_layout as the SmartRefreshLayout in slot
 * 2, and recycler_view in slot 3. Its own dirty flag only records that a rebind was asked for.
 * Invalidation, pending checks, the lifecycle owner and execution are each passed on to the
 * included emptyBinding.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbetra.now.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActivityNowLiveBindingImpl extends ActivityNowLiveBinding {

    @Nullable
    private static final IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDES = new IncludedLayouts(4);
        // The include is a child of slot 0, and its binding goes into slot 1.
        INCLUDES.setIncludes(0, new String[]{"layout_common_title"}, new int[]{1}, new int[]{R.layout.layout_common_title});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.swipe_layout, 2);
        VIEWS_WITH_IDS.put(R.id.recycler_view, 3);
    }

    @NonNull
    private final LinearLayout rootLayout;
    /**
     * All bits are set from construction, so the binding is pending until executeBindings first
     * runs.
     */
    private long dirtyFlags = -1L;

    public ActivityNowLiveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES,
                VIEWS_WITH_IDS));
    }

    private ActivityNowLiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the recycler view, the refresh layout, then the include, so slot 3
        // comes before slot 2 here; swapping them would fail the casts.
        super(bindingComponent, root, 1, (RecyclerView) bindings[3], (SmartRefreshLayout) bindings[2], (LayoutCommonTitleBinding) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included title the same lifecycle owner.
        emptyBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // Flushes the include's pending bindings in this same pass.
        ViewDataBinding.executeBindingsOn(emptyBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the include counts as pending for this screen.
        if (emptyBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks the binding pending; 2 is the value this class uses.
            dirtyFlags = 2;
        }
        // The include is invalidated before the rebind request, so the scheduled pass also rebinds
        // it.
        emptyBinding.invalidateAll();
        requestRebind();
    }
}
