/*
 * Base binding for a layout with a gesture-aware recycler inside a refresh container. A subclass
 * finds both views and passes them to the constructor, which stores them in final public fields.
 * Nothing is observed here, and both overrides refuse every call.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.commlibrary.view.BetterGesturesRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Pairs a BetterGesturesRecyclerView with a SmartRefreshLayout and binds no variables.
 */
public abstract class FragmentHomeVipBinding extends ViewDataBinding {
    // fields
    @NonNull
    public final BetterGesturesRecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    protected FragmentHomeVipBinding(Object bindingComponent, View root, int localFieldCount
        , BetterGesturesRecyclerView recyclerView
        , SmartRefreshLayout refreshLayout
    ) {
        // FragmentHomeVipBindingImpl passes 0 as localFieldCount, so the base class tracks no
        // observable fields for this layout.
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returning false tells a caller that sets variables by id that this binding handles no
        // such id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
