/*
 * Fills five slots: the root, the included title bar, the tab container, the tab layout and the
 * pager. Only the included title bar takes part in rebinding. The constructor casts the slots in
 * the order the abstract constructor expects, then tags the root and calls invalidateAll.
 * executeBindings just clears the dirty flag and runs the title bar's bindings.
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

import com.flyco.tablayout.SlidingTabLayout;
import com.lanbetra.now.R;
import com.lanbetra.now.view.NoScrollViewPager;

public class ActivityCollectBindingImpl extends ActivityCollectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(5);
        // The include lives inside the slot-0 root and its binding fills slot 1. Slots 2–4 come
        // from the id map below.
        INCLUDES.setIncludes(0, new String[]{"layout_common_title"}, new int[]{1}, new int[]{R.layout.layout_common_title});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.tab_lly, 2);
        VIEWS_WITH_IDS.put(R.id.tabLayout, 3);
        VIEWS_WITH_IDS.put(R.id.viewpager, 4);
    }

    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Starts with every bit set, so the binding counts as pending until its first executeBindings.
     */
    private long dirtyFlags = -1L;

    public ActivityCollectBindingImpl(@Nullable DataBindingComponent bindingComponent,
                             @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS_WITH_IDS));
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        executeBindingsOn(this.includedLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The binding also counts as pending while the included title bar has work of its own.
        if (this.includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks this binding pending. The title bar is invalidated next so
            // both rebind together.
            dirtyFlags = 0x2L;
        }
        this.includedLayout.invalidateAll();
        requestRebind();
    }

    private ActivityCollectBindingImpl(DataBindingComponent bindingComponent,
                              View root, Object[] bindings) {
        // Slot 3 is the tab layout, slot 2 the tab container, slot 1 the title binding and slot 4
        // the pager.
        super(bindingComponent, root, 1, (SlidingTabLayout) bindings[3],
                (LinearLayout) bindings[2],
                (LayoutCommonTitleBinding) bindings[1],
                (NoScrollViewPager) bindings[4]
        );

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
