/*
 * Exposes a refresh layout, a recycler view and two lazily inflated stub slots for the found
 * fragment layout, as final fields set by a subclass. It binds no variables: setVariable rejects
 * every id and onFieldChange never reports a change.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.lanbetra.commlibrary.view.BetterGesturesRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class LayoutFoundFragmentBinding extends ViewDataBinding {
  /**
   * Proxies let these views stay uninflated until needed; the concrete class runs their inner
   * bindings only after inflation.
   */
  @NonNull
  public final ViewStubProxy emptyViewStub;

  @NonNull
  public final ViewStubProxy headerViewStub;

  @NonNull
  public final BetterGesturesRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  protected LayoutFoundFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewStubProxy emptyViewStub, ViewStubProxy headerViewStub, BetterGesturesRecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyViewStub = emptyViewStub;
    this.headerViewStub = headerViewStub;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Returns false for any id, so a caller can tell the variable was not accepted and nothing
   * changes.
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
