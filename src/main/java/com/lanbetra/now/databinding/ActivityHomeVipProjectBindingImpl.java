/*
 * Concrete binding for a list screen with pull-to-refresh. It maps four slots: the root
 * LinearLayout, an included title-bar binding, the SmartRefreshLayout and the RecyclerView, and
 * passes the last three to the base constructor. No variables are bound, so the flag only tracks
 * whether a pass is pending. Every pass, lifecycle change and invalidation is also passed on to
 * the included binding, which is held in emptyBinding.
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

public class ActivityHomeVipProjectBindingImpl extends ActivityHomeVipProjectBinding {

    @Nullable
    private static final IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        // Slot 0 is the root, slot 1 the included layout_common_title, and slots 2 and 3 are found
        // by resource id.
        INCLUDES = new IncludedLayouts(4);
        INCLUDES.setIncludes(0, new String[]{"layout_common_title"}, new int[]{1}, new int[]{R.layout.layout_common_title});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.smartRefresh, 2);
        VIEWS_WITH_IDS.put(R.id.recycler_view, 3);
    }
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Starts with every bit set, so a pass is reported pending until the constructor's
     * invalidateAll sets it to 2 and the first pass clears it.
     */
    private long dirtyFlags = -1L;

    public ActivityHomeVipProjectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES,
                VIEWS_WITH_IDS));
    }

    private ActivityHomeVipProjectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order rather than slot order. Slot 1 becomes
        // the nested binding stored as emptyBinding.
        super(bindingComponent, root, 1, (RecyclerView) bindings[3], (SmartRefreshLayout) bindings[2], (LayoutCommonTitleBinding) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same lifecycle owner as this one.
        emptyBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // This binding has nothing of its own to apply, so the pass only runs the included
        // binding's pending work.
        ViewDataBinding.executeBindingsOn(emptyBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (emptyBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings return true, and 2 is the only bit this
            // binding uses.
            dirtyFlags = 2;
        }
        emptyBinding.invalidateAll();
        requestRebind();
    }
}
