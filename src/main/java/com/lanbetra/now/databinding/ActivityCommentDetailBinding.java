/*
 * Abstract binding that holds a RecyclerView, a SwipeRefreshLayout and two included bindings, one
 * LayoutCommentTextIncludeBinding and one LayoutCommonTitleBinding. Both included bindings are
 * registered as contained, so their rebind requests pass through this binding. It does not
 * override setVariable or onFieldChange, so its subclass has to.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class ActivityCommentDetailBinding extends ViewDataBinding {
  @NonNull
  public final LayoutCommentTextIncludeBinding toolbarInclude;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final LayoutCommonTitleBinding footerInclude;

  protected ActivityCommentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutCommentTextIncludeBinding toolbarInclude, RecyclerView recycler, SwipeRefreshLayout refreshLayout,
      LayoutCommonTitleBinding footerInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarInclude = toolbarInclude;
    setContainedBinding(this.toolbarInclude);
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.footerInclude = footerInclude;
    setContainedBinding(this.footerInclude);
  }
}
