/*
 * Abstract binding for a diary list group header that exposes only its label text view.
 */
package com.lanbetra.now.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Wraps a single TextView label, final and non-null after construction.
 */
public abstract class LayoutDiaryListGroupBinding extends ViewDataBinding {

  @NonNull
  public final TextView label;

  protected LayoutDiaryListGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    // Stored as given; the @NonNull annotation is not checked at runtime.
    this.label = label;
  }
}
