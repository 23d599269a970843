/*
 * Abstract binding for an eight-cell multiple-choice layout that takes no variables.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;

/**
 * Holds a RecyclerView and a SuperTextView, both assigned once in the constructor and marked
 * non-null.
 */
public abstract class LayoutFmRtqMultipleChoiceEightGridBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SuperTextView superTextView;

  protected LayoutFmRtqMultipleChoiceEightGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SuperTextView superTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.superTextView = superTextView;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns false for any id, so no variable is ever accepted.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observed fields, so no field change asks for a rebind.
    return false;
  }
}
