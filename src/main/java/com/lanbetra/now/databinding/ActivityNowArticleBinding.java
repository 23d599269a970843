/*
 * Abstract binding for the article list screen, holding the RecyclerView and its
 * SmartRefreshLayout, both supplied by the subclass from mapped slots. It declares no variables,
 * so setVariable returns false for every id and onFieldChange never asks for a rebind.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Exposes only the list and its refresh wrapper. Unlike the title layouts, no included binding is
 * passed to C here.
 */
public abstract class ActivityNowArticleBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  protected ActivityNowArticleBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
    // Returning false means no observed field change can schedule a rebind; the subclass passes
    // zero local fields.
    return false;
  }
}
