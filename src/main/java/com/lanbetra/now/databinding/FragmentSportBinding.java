/*
 * Exposes the sport page's list and its swipe-refresh layout. A concrete binding supplies both
 * through the constructor, list first, and the fields never change afterwards.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanbetra.commlibrary.view.BetterGesturesRecyclerView;

/**
 * Pairs a BetterGesturesRecyclerView with a SwipeRefreshLayout and binds no variables.
 */
public abstract class FragmentSportBinding extends ViewDataBinding {
    // fields
    @NonNull
    public final BetterGesturesRecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    protected FragmentSportBinding(Object bindingComponent, View root, int localFieldCount
        , BetterGesturesRecyclerView recyclerView
        , SwipeRefreshLayout refreshLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // With no variables, any id passed here is reported as not set, and nothing is stored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this returns false and no rebind follows a field change.
        return false;
    }
}
