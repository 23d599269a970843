/*
 * Wires the sleep-assist layout. mapBindings maps a toolbar, a tab layout and a gesture recycler
 * view into a four-slot array, the base binding receives them, and the root ConstraintLayout is
 * kept in its own field. Invalidation sets a dirty flag and requests a rebind; executeBindings
 * just clears the flag because nothing is bound.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.lanbetra.commlibrary.view.BetterGesturesRecyclerView;
import com.lanbetra.now.R;

public class ActivitySleepAssitBindingImpl extends ActivitySleepAssitBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        // Slots 1 to 3 hold the views found by id. Slot 0 is the root, which is why mapBindings is
        // asked for 4 entries.
        VIEWS_WITH_IDS.put(R.id.toolbar, 1);
        VIEWS_WITH_IDS.put(R.id.tab_layout, 2);
        VIEWS_WITH_IDS.put(R.id.recycler, 3);

    }

    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Starts at -1 so the binding counts as pending before any pass. The constructor then sets it
     * to 1 through invalidateAll, and the first executeBindings clears it.
     */
    private long dirtyFlags = -1L;

    public ActivitySleepAssitBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                     @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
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
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    private ActivitySleepAssitBindingImpl(DataBindingComponent bindingComponent,
                                      View root, Object[] bindings) {
        // The base constructor takes the views in recycler, tab layout, toolbar order, the reverse
        // of their slot numbers.
        super(bindingComponent, root, 0, (BetterGesturesRecyclerView) bindings[3],
                (TabLayout) bindings[2],
                (Toolbar) bindings[1]
        );

        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's layout tag once the reference is held in rootLayout.
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

}
