/*
 * Abstract binding for a six-cell single-choice layout that takes no variables.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;

/**
 * Holds a RecyclerView and a SuperTextView action button. Both are final and set once.
 */
public abstract class LayoutFmRtqSingleChoiceSixGridBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SuperTextView actionButton;

  protected LayoutFmRtqSingleChoiceSixGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list, SuperTextView actionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.actionButton = actionButton;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // False for every id, so setting a variable has no effect.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist, so this never asks for a rebind.
    return false;
  }
}
