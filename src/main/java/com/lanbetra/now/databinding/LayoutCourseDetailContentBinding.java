/*
 * Binds a ConstraintLayout root that must contain a RecyclerView with id track_list, and exposes
 * both to callers. bind performs the lookup and fails at once when the list is absent.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanbetra.now.R;

public final class LayoutCourseDetailContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView trackList;

  private LayoutCourseDetailContentBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView trackList) {
    this.rootView = rootView;
    this.trackList = trackList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCourseDetailContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.track_list;
      RecyclerView trackList = rootView.findViewById(id);
      // A missing view leaves the labeled block before the return. Control then falls through to
      // the throw, whose message carries the id's resource name.
      if (trackList == null) {
        break missingId;
      }

      return new LayoutCourseDetailContentBinding((ConstraintLayout) rootView, trackList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
