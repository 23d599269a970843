/*
 * Abstract binding for a layout that pairs a RecyclerView with a SuperTextView, storing the two
 * view references its subclass supplies.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;

public abstract class RecyclerTextBinding3 extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SuperTextView superTextView;

  protected RecyclerTextBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SuperTextView superTextView) {
    // The base ViewDataBinding is initialised before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.superTextView = superTextView;
  }
}
