/*
 * Holds the views of the teacher activity layout: a RecyclerView, a SwipeRefreshLayout, an
 * ImageView named backIcon and a RelativeLayout named emptyLayout, all set once by the
 * constructor. It declares no bindable variables, so setVariable returns false for every id and
 * onFieldChange reports every change as unhandled.
 */
package com.lanbetra.now.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class ActivityTeacherBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final RelativeLayout emptyLayout;

  protected ActivityTeacherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh, ImageView backIcon,
      RelativeLayout emptyLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.backIcon = backIcon;
    this.emptyLayout = emptyLayout;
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
