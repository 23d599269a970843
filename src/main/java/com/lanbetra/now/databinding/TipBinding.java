/*
 * Abstract data-binding holder for a tip layout that exposes a single SuperTextView. It accepts no
 * variables and observes no fields, so both overrides return false.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;

public abstract class TipBinding extends ViewDataBinding {
  @NonNull
  public final SuperTextView tipText;

  protected TipBinding(Object bindingComponent, View root, int localFieldCount,
      SuperTextView tipText) {
    super(bindingComponent, root, localFieldCount);
    // tipText is set only here and is final, so it cannot be replaced later.
    this.tipText = tipText;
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
