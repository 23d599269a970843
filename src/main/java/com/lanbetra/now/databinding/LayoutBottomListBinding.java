/*
 * Holds final references to a list layout's header text, RecyclerView and close view, assigned
 * once by the constructor from views a subclass passes in; there is no bindable variable.
 */
package com.lanbetra.now.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LayoutBottomListBinding extends ViewDataBinding {
  @NonNull
  public final TextView headerText;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as a plain View, so callers can rely only on View methods such as click listeners.
   */
  @NonNull
  public final View closeView;

  protected LayoutBottomListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView headerText, RecyclerView recyclerView, TextView emptyText, View closeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerText = headerText;
    this.recyclerView = recyclerView;
    this.closeView = closeView;
  }

}
