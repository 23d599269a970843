/*
 * View binding for a header view above a list. bind finds both by id under the root, checking them
 * in that order, and wraps them with the root, and getRoot hands the root back.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanbetra.now.R;

public final class LayoutHomeRecommendFunctionCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View headerView;

  @NonNull
  public final RecyclerView recyclerView;

  private LayoutHomeRecommendFunctionCategoryBinding(@NonNull ConstraintLayout rootView, @NonNull View headerView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.headerView = headerView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeRecommendFunctionCategoryBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run header first, then list. The first one missing breaks out with id left at that
    // view's id, which names it in the exception.
    missingId: {
      id = R.id.header_view;
      View headerView = rootView.findViewById(id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of any other type fails with
      // ClassCastException.
      return new LayoutHomeRecommendFunctionCategoryBinding((ConstraintLayout) rootView, headerView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller only ever receives a binding with both views
    // present.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
