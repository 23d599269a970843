/*
 * A subclass maps the views and passes them in, and the constructor only stores them, with no
 * checks. No variable id is accepted and no observed change requests a rebind.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for a list inside a SmartRefreshLayout. root, recyclerView and refreshLayout are final
 * references set once in the constructor.
 */
public abstract class FragmentTestingListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The field named root holds the ConstraintLayout given as an argument, apart from the _root
   * passed to super; FragmentTestingListBindingImpl passes the root view for both.
   */
  @NonNull
  public final ConstraintLayout root;

  protected FragmentTestingListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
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
