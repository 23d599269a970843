/*
 * Stores the three views exactly as the subclass constructor passes them, and leaves setVariable
 * and onFieldChange to the subclass.
 */
package com.lanbetra.now.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Base binding for a refreshable list: a SwipeRefreshLayout, a RecyclerView and an empty-state
 * text view.
 */
public abstract class FragmentCourseCommentBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * The argument order emptyView, recyclerView, refreshLayout must match the casts of bindings[1]
   * to bindings[3] in the implementation.
   */
  protected FragmentCourseCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyView, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }
}
