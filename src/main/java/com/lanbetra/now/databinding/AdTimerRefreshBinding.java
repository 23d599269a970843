/*
 * Exposes typed references to a layout's views for Android data binding: two ViewStubProxy holders
 * for stubs inflated on demand, an AdBottomTimerView, a BetterGesturesRecyclerView list and a
 * SmartRefreshLayout that wraps pull-to-refresh. The constructor fills every field once, and the
 * overrides turn off variables and observable fields.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.lanbetra.commlibrary.view.BetterGesturesRecyclerView;
import com.lanbetra.now.view.custom.AdBottomTimerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class AdTimerRefreshBinding extends ViewDataBinding {
  @NonNull
  public final ViewStubProxy leftInclude;

  @NonNull
  public final ViewStubProxy rightInclude;

  @NonNull
  public final AdBottomTimerView root;

  @NonNull
  public final BetterGesturesRecyclerView list;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  protected AdTimerRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewStubProxy leftInclude, ViewStubProxy rightInclude, AdBottomTimerView root,
      BetterGesturesRecyclerView list, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftInclude = leftInclude;
    this.rightInclude = rightInclude;
    // The root field holds the AdBottomTimerView argument, which is not the _root view handed to
    // ViewDataBinding.
    this.root = root;
    this.list = list;
    this.refreshLayout = refreshLayout;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returning false tells callers that no variable ID is accepted, so the layout has no bindable
    // variables.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // False here means no observed field change ever schedules a rebind.
    return false;
  }
}
