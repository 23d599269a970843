/*
 * Declares handles for a layout with a SmartRefreshLayout around a BetterGesturesRecyclerView,
 * plus two ViewStubProxy wrappers, tagList and historyList, whose layouts exist only once their
 * stubs inflate. LayoutCommentFragmentBottomAdBindingImpl supplies the views. This class accepts
 * no data variables and watches no observable fields.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.lanbetra.commlibrary.view.BetterGesturesRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class LayoutCommentFragmentBottomAdBinding extends ViewDataBinding {
    /**
     * A ViewStubProxy has no binding until its stub inflates, so check getBinding for null before
     * use.
     */
    @NonNull
    public final ViewStubProxy tagList;
    @NonNull
    public final ViewStubProxy historyList;
    @NonNull
    public final BetterGesturesRecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    protected LayoutCommentFragmentBottomAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ViewStubProxy tagList, ViewStubProxy historyList,
        BetterGesturesRecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tagList = tagList;
        this.historyList = historyList;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    /**
     * Returning false means no variable id is known to this layout, so generic setVariable calls
     * change nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
