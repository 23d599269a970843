/*
 * Base binding for a screen made of a RecyclerView under a shared title bar. It stores both
 * references and declares no bindable variables.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityHomeCategoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LayoutCommonTitleBinding titleBar;

  protected ActivityHomeCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, LayoutCommonTitleBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    // Marks this binding as the title bar's container, so rebinds of the title bar are handled
    // through this binding.
    setContainedBinding(titleBar);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Since no variables are declared, every id is rejected with false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
