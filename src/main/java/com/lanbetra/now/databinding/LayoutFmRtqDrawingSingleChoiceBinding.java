/*
 * Exposes the single recycler view of a drawing single-choice layout as listView, set once by the
 * subclass constructor. No variables are bound, so filling the list is left to whoever holds the
 * binding.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LayoutFmRtqDrawingSingleChoiceBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listView;

  protected LayoutFmRtqDrawingSingleChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
  }
}
