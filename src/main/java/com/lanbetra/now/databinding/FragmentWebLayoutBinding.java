/*
 * Base binding for a layout around one WebView: a subclass passes the view in and callers use the
 * final field. No variable ids are accepted and no observed change marks the binding dirty.
 */
package com.lanbetra.now.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes only the web view and declares no bindable variables.
 */
public abstract class FragmentWebLayoutBinding extends ViewDataBinding {
  @NonNull
  public final WebView webView;

  protected FragmentWebLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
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
