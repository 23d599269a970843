/*
 * Holds the two views of a list-with-refresh layout for code that inflates it, and a concrete
 * subclass finds both views and passes them up through the constructor.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * A RecyclerView inside a SmartRefreshLayout. Both are fixed at construction and never reassigned.
 */
public abstract class LayoutAcCategoryNavigationItemBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    protected LayoutAcCategoryNavigationItemBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        // The base constructor runs before the fields are set, as Java requires, and records the
        // root and the observed-field count, which the shown subclass passes as zero.
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
