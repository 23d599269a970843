package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;

/**
 * Base binding that exposes one view, tipText, and declares no bindable variable.
 */
public abstract class TipBinding extends ViewDataBinding {
  @NonNull
  public final SuperTextView tipText;

  protected TipBinding(Object bindingComponent, View root, int localFieldCount,
      SuperTextView tipText) {
    super(bindingComponent, root, localFieldCount);
    this.tipText = tipText;
  }
}
