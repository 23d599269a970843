/*
 * Declares an abstract binding for a sleep tab layout with a monitoring view, a tab layout, a
 * divider, a list and a stub proxy, and no variables.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.google.android.material.tabs.TabLayout;
import com.lanbetra.commlibrary.view.BetterGesturesRecyclerView;
import com.lanbetra.now.view.custom.BottomSleepMonitoringView;

public abstract class FragmentSleepTabBinding extends ViewDataBinding {
  @NonNull
  public final BottomSleepMonitoringView monitorView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final View divider;

  /**
   * Wraps a ViewStub, whose view and binding exist only after the stub is inflated.
   */
  @NonNull
  public final ViewStubProxy leftTab;

  @NonNull
  public final BetterGesturesRecyclerView recyclerView;

  /**
   * Arguments arrive in a different order from the field declarations, so a subclass must follow
   * this signature.
   */
  protected FragmentSleepTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewStubProxy leftTab, BetterGesturesRecyclerView recyclerView,
      BottomSleepMonitoringView monitorView, TabLayout tabLayout, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.monitorView = monitorView;
    this.tabLayout = tabLayout;
    this.divider = divider;
    this.leftTab = leftTab;
    this.recyclerView = recyclerView;
  }

  /**
   * Returns false for every id, since the layout has no variables.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
