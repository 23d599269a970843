/*
 * Holds the list, refresh layout and action button of the agreed-meditation screen, plus a click
 * proxy that the subclass stores and rebinds.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.lanbetra.now.activity.agreedmed.MyAgreedUponInTheMeditationActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * A list with pull-to-refresh and an action button. clickProxy is bindable and stays null until
 * setClickProxy is called.
 */
public abstract class LayoutAcMyAgreedUponInTheMeditationBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Protected so the subclass can assign it in setClickProxy. getClickProxy reads it back.
   */
  @Bindable
  protected MyAgreedUponInTheMeditationActivity.ClickProxy clickProxy;

  @NonNull
  public final SuperTextView actionButton;

  /**
   * The recycler, refresh layout and button are passed in that order.
   */
  protected LayoutAcMyAgreedUponInTheMeditationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, SuperTextView actionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.actionButton = actionButton;
  }

  /**
   * The subclass stores the proxy, sets a dirty bit, notifies and requests a rebind.
   */
  public abstract void setClickProxy(@Nullable MyAgreedUponInTheMeditationActivity.ClickProxy clickProxy);

  @Nullable
  public MyAgreedUponInTheMeditationActivity.ClickProxy getClickProxy() {
    return clickProxy;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns false for every id, so the proxy can only be set through setClickProxy.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so a field change never triggers a rebind.
    return false;
  }
}
