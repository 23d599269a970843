/*
 * Abstract binding that exposes a LinearLayout, a RecyclerView, a SmartRefreshLayout and two
 * included bindings, a CommonNoNetBinding and a LayoutCommonTitleBinding. Both included bindings
 * are nested so their rebind requests pass through this binding. setVariable and onFieldChange
 * return false, so nothing is bound from data.
 */
package com.lanbetra.now.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityCourseCategoryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CommonNoNetBinding headerBinding;

  @NonNull
  public final LayoutCommonTitleBinding footerBinding;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Takes headerBinding before recyclerView, unlike the field order, so callers must pass the
   * arguments in this parameter order.
   */
  protected ActivityCourseCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, CommonNoNetBinding headerBinding, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, LayoutCommonTitleBinding footerBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.headerBinding = headerBinding;
    setContainedBinding(this.headerBinding);;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.footerBinding = footerBinding;
    setContainedBinding(this.footerBinding);;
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
