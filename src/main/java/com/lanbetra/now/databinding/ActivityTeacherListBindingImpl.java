/*
 * Wires the teacher list layout to its views and keeps the included title bar binding in step with
 * this one. The lifecycle owner, invalidation, pending checks and rebind passes are all forwarded
 * to titleBar. Nothing else is bound here, so a pass only clears this binding's flag and then runs
 * the child's bindings.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

/*这个不是滑动关闭页面 是下拉刷新*/
public class ActivityTeacherListBindingImpl extends ActivityTeacherListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    static {
        // There are four slots in all: the include at root slot 0 places layout_common_title in
        // slot 1, and the two id entries below take slots 2 and 3, matching the casts in the
        // private constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(
                0,
                new String[]{"layout_common_title"},
                new int[]{1},
                new int[]{com.lanbetra.now.R.layout.layout_common_title}
        );
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lanbetra.now.R.id.swipelayout, 2);
        sViewsWithIds.put(com.lanbetra.now.R.id.recycler, 3);
    }

    public ActivityTeacherListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the title bar observes the same lifecycle as this binding.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // Lets the title bar run its pending bindings as part of this pass.
        executeBindingsOn(titleBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title bar counts as pending for this binding too.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // The child is invalidated first, so the rebind requested below also refreshes it.
        titleBar.invalidateAll();
        requestRebind();
    }

    private ActivityTeacherListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (com.lanbetra.now.databinding.LayoutCommonTitleBinding) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
