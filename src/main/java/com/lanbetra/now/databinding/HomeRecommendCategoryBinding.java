/*
 * Abstract data-binding base for a home category layout, exposing a header group as a plain View
 * plus a RecyclerView. bind uses the default component and lets ViewDataBinding.bind build the
 * concrete binding for the layout id, then casts it to this type. No variables or observable
 * fields are declared, so both overrides report nothing handled.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbetra.now.R;

public abstract class HomeRecommendCategoryBinding extends ViewDataBinding {

    @NonNull
    public final View headerView;

    @NonNull
    public final RecyclerView recyclerView;

    protected HomeRecommendCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View barrier, View groupRoot, RecyclerView recyclerView, Group headerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerView = headerView;
        this.recyclerView = recyclerView;
    }

    public static HomeRecommendCategoryBinding bind(@NonNull View root) {
        return bindWithComponent(root, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HomeRecommendCategoryBinding bindWithComponent(@NonNull View root
        , @Nullable Object bindingComponent) {
        // The layout id tells the library which generated binding to create for this root.
        return (HomeRecommendCategoryBinding) ViewDataBinding.bind(bindingComponent, root, R.layout.layout_home_recommend_function_category);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable ids are known, so every set request returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so a change never triggers a rebind.
        return false;
    }
}
