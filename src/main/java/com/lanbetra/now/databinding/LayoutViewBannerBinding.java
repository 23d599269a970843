/*
 * Abstract data-binding holder that keeps the layout's Banner in a final field.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.youth.banner.Banner;

/**
 * Exposes the single Banner of its layout. Any binding logic lives in subclasses.
 */
public abstract class LayoutViewBannerBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  protected LayoutViewBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
  }

  /**
   * Returns false for every id, so no variable can be set through this method.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  /**
   * No fields are observed, so every change report is ignored.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
