/*
 * Abstract binding for the drawing single-choice layout that exposes only its list; it takes no
 * variables and observes no fields.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds a single RecyclerView. It is final and never null.
 */
public abstract class LayoutFmExpDrawingSingleChoiceBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  protected LayoutFmExpDrawingSingleChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Every variable id is rejected, so content reaches the list only through code that uses the
    // list field.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
