/*
 * View binding for a layout whose root is itself the only image view, so getRoot() and image
 * always refer to the same object.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

public final class ImageOnlyBinding2 implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  @NonNull
  public final AppCompatImageView image;

  private ImageOnlyBinding2(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageOnlyBinding2 bind(@NonNull View rootView) {
    // Fails fast with a named NullPointerException instead of failing later at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root view is not an AppCompatImageView.
    AppCompatImageView _v = (AppCompatImageView) rootView;

    return new ImageOnlyBinding2((AppCompatImageView) rootView, _v);
  }
}
