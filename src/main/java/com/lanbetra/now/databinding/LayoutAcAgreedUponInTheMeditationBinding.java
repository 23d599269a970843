/*
 * Base for a layout pairing a RecyclerView with a SmartRefreshLayout: the constructor stores the
 * two views a subclass maps, in the order list then refresh layout. Variable ids are all rejected
 * and observed-field changes never mark it dirty.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Same two views as the other refresh-list bindings, for a different layout.
 */
public abstract class LayoutAcAgreedUponInTheMeditationBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * LayoutAcAgreedUponInTheMeditationBindingImpl passes the SmartRefreshLayout root as
   * refreshLayout, so that field also refers to the root view.
   */
  protected LayoutAcAgreedUponInTheMeditationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
