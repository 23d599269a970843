/*
 * Creates the concrete binding for a layout with a refresh layout, a RecyclerView and one included
 * title layout, mapped into four slots. Lifecycle owner, invalidation, pending checks and rebind
 * passes are all forwarded to the child binding loadingState. This class's own flag only records
 * that a rebind was asked for.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class ActivityPosterListBindingImpl extends ActivityPosterListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    static {
        // The include found inside slot 0, the root, is placed in slot 1 as
        // layout_common_title_alpha. The constructor casts that slot to
        // LayoutCommonTitleAlphaBinding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(
                0,
                new String[]{"layout_common_title_alpha"},
                new int[]{1},
                new int[]{com.lanbetra.now.R.layout.layout_common_title_alpha}
        );
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lanbetra.now.R.id.refreshLayout, 2);
        sViewsWithIds.put(com.lanbetra.now.R.id.recyclerView, 3);
    }

    public ActivityPosterListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // Four slots: root 0, included title 1, refreshLayout 2, recyclerView 3.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child binding gets the same owner, so it observes on the same lifecycle.
        loadingState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // The child's pending bindings are flushed after this binding's flag is cleared.
        executeBindingsOn(loadingState);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loadingState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit this class sets. The child is invalidated separately before the
            // rebind request.
            mDirtyFlags = 0x2L;
        }
        loadingState.invalidateAll();
        requestRebind();
    }

    private ActivityPosterListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order rather than slot order: slot 3, then 2,
        // then 1.
        super(bindingComponent, root, 1
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
                , (com.lanbetra.now.databinding.LayoutCommonTitleAlphaBinding) bindings[1]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
