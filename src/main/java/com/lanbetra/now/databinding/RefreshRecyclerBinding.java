package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * A list with pull-to-refresh and an included empty-state binding.
 */
public abstract class RefreshRecyclerBinding extends ViewDataBinding {
  @NonNull
  public final UserInfoItemBinding emptyBinding;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  protected RefreshRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      UserInfoItemBinding emptyBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.emptyBinding = emptyBinding;
    // Links the included empty-state binding so its rebind requests go through this binding.
    setContainedBinding(this.emptyBinding);;
  }
}
