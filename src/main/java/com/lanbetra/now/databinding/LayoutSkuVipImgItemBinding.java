/*
 * View binding for a ConstraintLayout root with one image view; bind finds it by id and wraps
 * both, or throws a NullPointerException naming the missing id.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanbetra.now.R;

public final class LayoutSkuVipImgItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView image;

  private LayoutSkuVipImgItemBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSkuVipImgItemBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block to the throw below and skips the constructor call.
    missingId: {
      id = R.id.image;
      AppCompatImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, and any other root type throws ClassCastException.
      return new LayoutSkuVipImgItemBinding((ConstraintLayout) rootView, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
