/*
 * Holds the views of the teacher list screen, which a subclass constructor fills in: a title bar
 * that is itself an included binding, a RecyclerView and a SwipeRefreshLayout.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class ActivityTeacherListBinding extends ViewDataBinding {

  @NonNull
  public final LayoutCommonTitleBinding titleBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  protected ActivityTeacherListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutCommonTitleBinding titleBar, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    // Registers the title bar as a child binding so it is tracked together with this one.
    setContainedBinding(this.titleBar);
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables are declared, so every id is rejected.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
