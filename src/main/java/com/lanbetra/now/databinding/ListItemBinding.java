/*
 * View binding for a layout whose root is itself a RecyclerView: inflate casts the given view and
 * stores it as both the private root and the public recyclerView field, so getRoot and
 * recyclerView return the same object.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ListItemBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private ListItemBinding(
      @NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
@NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  public static @NonNull ListItemBinding inflate(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A view that is not a RecyclerView throws ClassCastException here, after the null check
    // above.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new ListItemBinding(
        recyclerView,
        recyclerView
    );
  }
}
