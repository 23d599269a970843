/*
 * Abstract binding for the tag-list layout: it keeps a recycler view as list and the name argument
 * as emptyText, and does not keep the subTitle argument.
 */
package com.lanbetra.now.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds a RecyclerView and a TextView. Both are final and non-null after construction.
 */
public abstract class LayoutCourseCategoryTagListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView emptyText;

  protected LayoutCourseCategoryTagListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list, TextView name, TextView subTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    // Which view lands here is decided only by the subclass's argument order, not by any id check.
    this.emptyText = name;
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
