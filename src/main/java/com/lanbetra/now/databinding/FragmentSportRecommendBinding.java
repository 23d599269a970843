/*
 * A subclass maps the layout's views and passes them to the constructor, and callers then reach
 * the views through the public fields. With no bindable variables, every variable id is rejected
 * and no observed-field change ever requests a rebind.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanbetra.commlibrary.view.BetterGesturesRecyclerView;

/**
 * Pairs the gesture recycler with the SwipeRefreshLayout of the same layout. Both references are
 * fixed at construction.
 */
public abstract class FragmentSportRecommendBinding extends ViewDataBinding {
    @NonNull
    public final BetterGesturesRecyclerView gestureRecycler;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    protected FragmentSportRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
        BetterGesturesRecyclerView gestureRecycler, SwipeRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gestureRecycler = gestureRecycler;
        this.refreshLayout = refreshLayout;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // False tells the caller that no variable id belongs to this binding.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False means an observed change never marks this binding dirty.
        return false;
    }
}
