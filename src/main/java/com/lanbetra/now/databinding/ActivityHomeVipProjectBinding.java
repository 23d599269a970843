/*
 * Declares the views a subclass hands over: a list, its pull-to-refresh container and an included
 * title binding, each stored once in the constructor. setVariable and onFieldChange both return
 * false, so no variable or observed field is handled at this level.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * A list with pull-to-refresh and an included empty-state binding.
 */
public abstract class ActivityHomeVipProjectBinding extends ViewDataBinding {
  @NonNull
  public final LayoutCommonTitleBinding emptyBinding;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Arguments are positional: the list first, then the refresh layout, then the included binding,
   * which differs from the field order.
   */
  protected ActivityHomeVipProjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      LayoutCommonTitleBinding emptyBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.emptyBinding = emptyBinding;
    // Links the included empty-state binding so its rebind requests go through this binding.
    setContainedBinding(this.emptyBinding);;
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
