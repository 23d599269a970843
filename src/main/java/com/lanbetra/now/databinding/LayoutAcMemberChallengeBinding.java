/*
 * Holds typed references to the views of a member-challenge screen layout, plus the binding of an
 * included empty-state layout. A subclass passes every mapped view to the protected constructor,
 * which keeps eight of them in public final fields and links the included binding to this one.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class LayoutAcMemberChallengeBinding extends ViewDataBinding {
  @NonNull
  public final androidx.databinding.ViewStubProxy searchBar;

  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final EmptyLayoutBinding emptyState;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView rightText;

  /**
   * Of the views passed in, the two guidelines and iconButton are not stored. actionText is
   * exposed as rightText and emptyLayout as emptyState, so callers must use those field names.
   */
  protected LayoutAcMemberChallengeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.databinding.ViewStubProxy searchBar, Guideline start, Guideline end,
      AppCompatImageView backIcon, AppCompatImageView iconButton, EmptyLayoutBinding emptyLayout,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, Toolbar toolbar,
      AppCompatTextView titleText, AppCompatTextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchBar = searchBar;
    this.backIcon = backIcon;
    this.emptyState = emptyLayout;
    // Makes this binding the container of the included empty-state binding, so rebind requests
    // from the included binding are passed up to this parent.
    setContainedBinding(emptyLayout);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.rightText = actionText;
  }
}
