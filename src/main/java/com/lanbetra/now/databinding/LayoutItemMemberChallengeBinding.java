/*
 * Wraps a layout whose root is a Rotate3DFlipView holding two included sub-layouts. bind finds
 * each include by id, binds it with ProgressItemBinding2.bind, and stores both bindings beside the
 * root. rt3DFlip and getRoot return the same view object. A missing include stops bind with a
 * NullPointerException naming its id.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.lanbetra.now.R;
import com.lanbetra.now.view.custom.Rotate3DFlipView;

public final class LayoutItemMemberChallengeBinding implements ViewBinding {
  @NonNull
  private final Rotate3DFlipView rootView;

  @NonNull
  public final Rotate3DFlipView rt3DFlip;

  @NonNull
  public final ProgressItemBinding2 includeFront;

  @NonNull
  public final ProgressItemBinding2 includeBack;

  private LayoutItemMemberChallengeBinding(@NonNull Rotate3DFlipView rootView, @NonNull ProgressItemBinding2 includeFront, @NonNull ProgressItemBinding2 includeBack) {
    this.rootView = rootView;
    // The same view as rootView, exposed under a second public name.
    this.rt3DFlip = rootView;
    this.includeFront = includeFront;
    this.includeBack = includeBack;
  }

  @Override
  @NonNull
  public Rotate3DFlipView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemMemberChallengeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include_front;
      View includeFront = rootView.findViewById(id);
      if (includeFront == null) {
        break missingId;
      }
      // The front include is bound before the back one is looked up, so a missing include_back
      // still throws after this call has run.
      ProgressItemBinding2 binding_includeFront = ProgressItemBinding2.bind(includeFront);

      id = R.id.include_back;
      View includeBack = rootView.findViewById(id);
      if (includeBack == null) {
        break missingId;
      }
      ProgressItemBinding2 binding_includeBack = ProgressItemBinding2.bind(includeBack);

      // The root must be a Rotate3DFlipView, or this cast throws ClassCastException.
      return new LayoutItemMemberChallengeBinding((Rotate3DFlipView) rootView, binding_includeFront, binding_includeBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
