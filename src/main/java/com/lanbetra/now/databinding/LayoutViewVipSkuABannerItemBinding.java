/*
 * Stores one AppCompatTextView and declares no bindable variables, so the layout's text is left to
 * callers.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base type for a layout with a single text view. The concrete subclass supplies any binding
 * logic.
 */
public abstract class LayoutViewVipSkuABannerItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleText;

  protected LayoutViewVipSkuABannerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns false for every variable id, since the layout declares no variables.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because no observable fields are registered, so nothing triggers a rebind.
    return false;
  }
}
