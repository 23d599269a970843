/*
 * Stores the list, the refresh layout and an included title binding that a subclass passes in that
 * order after the three base arguments. The base accepts no variable and reacts to no field
 * change, since both overrides return false.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the list, refresh layout and included loading-state binding, each set once.
 */
public abstract class ActivityPosterListBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * This is typed as a binding, not a view, so callers reach the included layout's own views and
   * state through it.
   */
  @NonNull
  public final LayoutCommonTitleAlphaBinding loadingState;

  protected ActivityPosterListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, LayoutCommonTitleAlphaBinding loadingState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.loadingState = loadingState;
    // Marks loadingState as contained so its pending bindings run within this binding's pass.
    setContainedBinding(this.loadingState);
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
