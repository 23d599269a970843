package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.coorchice.library.SuperTextView;
import com.lanbetra.now.R;

public final class StvContentBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final SuperTextView stvContent;

  private StvContentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull SuperTextView stvContent) {
    this.rootView = rootView;
    this.stvContent = stvContent;
  }

  // Returns the root view of this binding.
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static StvContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the lookup so the failure path below can name the missing view.
      id = R.id.stvContent;
      SuperTextView stvContent = (SuperTextView) rootView.findViewById(id);
      if (stvContent == null) {
        break missingId;
      }

      return new StvContentBinding((LinearLayoutCompat) rootView, stvContent);
    }
    // Reached only when the lookup returned null. The message names the resource, for example
    // "Missing required view with ID: com.lanbetra.now:id/stvContent".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
