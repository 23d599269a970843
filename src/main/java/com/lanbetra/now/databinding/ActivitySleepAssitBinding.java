/*
 * Declares the view fields that a binding subclass fills for a screen with a recycler, tabs and a
 * toolbar. The subclass passes the three views up through the protected constructor, and this
 * class stores them. Both overrides return false, so no variable or observed field is handled.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.lanbetra.commlibrary.view.BetterGesturesRecyclerView;

/**
 * Base type for a screen with a toolbar, a tab strip and a gesture-aware recycler view. It binds
 * no variables.
 */
public abstract class ActivitySleepAssitBinding extends ViewDataBinding {
  @NonNull
  public final BetterGesturesRecyclerView recyclerView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  protected ActivitySleepAssitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BetterGesturesRecyclerView recyclerView, TabLayout tabLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returning false for every id tells the caller that no variable was set, so any setVariable
    // call does nothing here.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
