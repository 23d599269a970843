/*
 * Wraps a LinearLayoutCompat root and its single image child, found by id, and throws a
 * NullPointerException naming the id when that child is absent.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.lanbetra.now.R;

public final class ImageOnlyBinding implements ViewBinding {

  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imgView;

  private ImageOnlyBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imgView) {
    this.rootView = rootView;
    this.imgView = imgView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageOnlyBinding bind(@NonNull View rootView) {
    // Set before the lookup so the failure path can report which id was missing.
    int id;
    missingId:
    {
      id = R.id.img;
      AppCompatImageView imgView = rootView.findViewById(R.id.img);
      if (imgView == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayoutCompat.
      return new ImageOnlyBinding((LinearLayoutCompat) rootView, imgView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
