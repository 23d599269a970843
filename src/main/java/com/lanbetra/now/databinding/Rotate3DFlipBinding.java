/*
 * Binds a Rotate3DFlipView root that holds a back and a front included item, each wrapped in its
 * own ProgressItemBinding2. bind looks up both includes in existing views and throws if either id
 * is missing; it does not inflate anything.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.lanbetra.now.R;
import com.lanbetra.now.view.custom.Rotate3DFlipView;

public final class Rotate3DFlipBinding implements ViewBinding {
  @NonNull
  public final Rotate3DFlipView root;

  @NonNull
  public final ProgressItemBinding2 includeBackContent;

  @NonNull
  public final ProgressItemBinding2 includeFrontContent;

  /**
   * rootView is not stored; root is the same object, and getRoot returns it.
   */
  private Rotate3DFlipBinding(@NonNull Rotate3DFlipView rootView, @NonNull Rotate3DFlipView root,
      @NonNull ProgressItemBinding2 includeBackContent,
      @NonNull ProgressItemBinding2 includeFrontContent) {
    this.root = root;
    this.includeBackContent = includeBackContent;
    this.includeFrontContent = includeFrontContent;
  }

  @Override
  @NonNull
  public Rotate3DFlipView getRoot() {
    return root;
  }

  @NonNull
  public static Rotate3DFlipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast throws ClassCastException if the view passed in is not a Rotate3DFlipView.
      Rotate3DFlipView root = (Rotate3DFlipView) rootView;

      id = R.id.includeBackContent;
      View includeBackContent = rootView.findViewById(id);
      if (includeBackContent == null) {
        // Leaving the labeled block with id still set lets the code after it name the missing
        // view. The back view is checked first, so if both are missing the error names
        // includeBackContent.
        break missingId;
      }
      ProgressItemBinding2 binding_includeBackContent = ProgressItemBinding2.bind(includeBackContent);

      id = R.id.includeFrontContent;
      View includeFrontContent = rootView.findViewById(id);
      if (includeFrontContent == null) {
        break missingId;
      }
      ProgressItemBinding2 binding_includeFrontContent = ProgressItemBinding2.bind(includeFrontContent);

      return new Rotate3DFlipBinding((Rotate3DFlipView) rootView, root,
          binding_includeBackContent, binding_includeFrontContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
