/*
 * Holds the views of a pull-to-refresh list screen. These are a FrameLayout container, a
 * SmartRefreshLayout, a RecyclerView, an empty-state image and text, and a footer text. Every view
 * argument the constructor receives is stored, and the class declares no bindable variable.
 */
package com.lanbetra.now.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RefreshListBinding5 extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView footerText;

  protected RefreshListBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, ImageView emptyImage, TextView emptyText, RecyclerView listView,
      SmartRefreshLayout refreshLayout, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.emptyImage = emptyImage;
    this.emptyText = emptyText;
    this.listView = listView;
    this.refreshLayout = refreshLayout;
    this.footerText = footerText;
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
