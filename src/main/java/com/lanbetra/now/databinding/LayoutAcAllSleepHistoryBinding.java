/*
 * Holds the views of a sleep history screen as final fields set once by the constructor: a Group,
 * an image, a list and the refresh layout around it.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class LayoutAcAllSleepHistoryBinding extends ViewDataBinding {
  @NonNull
  public final Group group;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The local field count is passed straight to ViewDataBinding. The views are assigned in one
   * step, and no rebind is requested.
   */
  protected LayoutAcAllSleepHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group group, AppCompatImageView backButton, AppCompatImageView icon,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.group = group;
    this.icon = icon;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }
}
