/*
 * Fills seven slots and passes every rebinding step on to both included bindings. The root in slot
 * 0 holds the title-bar include in slot 2, and the ConstraintLayout in slot 1 holds the no-network
 * include in slot 3. Slots 4–6 are found by id. invalidateAll, hasPendingBindings, executeBindings
 * and setLifecycleOwner each touch both footerBinding and headerBinding, so another include would
 * need adding to all four.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbetra.now.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActivityCourseCategoryBindingImpl extends ActivityCourseCategoryBinding {

    @Nullable
    private static final IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDES = new IncludedLayouts(7);
        // The first argument is the slot of the containing view: 0 for the root here, 1 for the
        // ConstraintLayout in the next call.
        INCLUDES.setIncludes(0, new String[]{"layout_common_title"}, new int[]{2}, new int[]{R.layout.layout_common_title});
        INCLUDES.setIncludes(1, new String[]{"common_no_net"}, new int[]{3}, new int[]{R.layout.common_no_net});

        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.smartRefresh, 4);
        VIEWS_WITH_IDS.put(R.id.recycler_view, 5);
        VIEWS_WITH_IDS.put(R.id.back_top_view, 6);
    }

    @NonNull
    private final LinearLayout rootLayout2;
    @NonNull
    private final ConstraintLayout contentLayout;
    private long dirtyFlags = -1L;

    public ActivityCourseCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDES,
                VIEWS_WITH_IDS));
    }

    private ActivityCourseCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 (back_top_view) becomes the public rootLayout, which is separate from the private
        // rootLayout2 in slot 0. Slot 3, the no-network include, becomes headerBinding, and slot
        // 2, the title include, becomes footerBinding.
        super(bindingComponent, root, 2, (LinearLayout) bindings[6], (CommonNoNetBinding) bindings[3], (RecyclerView) bindings[5], (SmartRefreshLayout) bindings[4], (LayoutCommonTitleBinding) bindings[2]);
        this.rootLayout2 = (LinearLayout) bindings[0];
        this.rootLayout2.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        footerBinding.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(footerBinding);
        ViewDataBinding.executeBindingsOn(headerBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Each included binding is checked in turn, so pending work in either one keeps the whole
        // binding pending.
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending. Both included bindings are invalidated next so
            // all three rebind in one pass.
            dirtyFlags = 4;
        }
        footerBinding.invalidateAll();
        headerBinding.invalidateAll();
        requestRebind();
    }
}
