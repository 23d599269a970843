/*
 * View binding for a layout whose root is a LinearLayoutCompat holding a gesture-aware recycler
 * view and a title text view. bind resolves both children by id once and keeps them in final
 * fields for direct access.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.lanbetra.commlibrary.view.BetterGesturesRecyclerView;
import com.lanbetra.now.R;

public final class RecyclerTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final BetterGesturesRecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView titleText;

  private RecyclerTitleBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull BetterGesturesRecyclerView recyclerView, @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerTitleBinding bind(@NonNull View rootView) {
    // id of the view being looked up, reported if it is missing
    int id;
    // Lookups run in order inside this labeled block. A null result breaks out with id still
    // holding the failing view's id, so a missing tvTitle reports that resource's name. Success
    // returns early and skips the throw.
    missingId: {
      id = R.id.recyclerView;
      BetterGesturesRecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView titleText = rootView.findViewById(R.id.tvTitle);
      if (titleText == null) {
        break missingId;
      }

      return new RecyclerTitleBinding((LinearLayoutCompat) rootView, recyclerView, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
