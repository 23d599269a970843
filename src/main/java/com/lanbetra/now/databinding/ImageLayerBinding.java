/*
 * Wraps an inflated frame layout and keeps typed references to its image views, found once by ID
 * in bind so callers need no repeated lookups; bind must receive the layout's root view, which it
 * casts to FrameLayout.
 */
package com.lanbetra.now.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.lanbetra.now.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ImageLayerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatImageView imageLabel;

  
  @NonNull
  public final RoundedImageView layerImage;

  private ImageLayerBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView image,
      @NonNull AppCompatImageView imageLabel, @NonNull RoundedImageView bgImage,
      @NonNull RoundedImageView layerImage) {
    this.rootView = rootView;
    this.image = image;
    this.imageLabel = imageLabel;
    this.layerImage = layerImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageLayerBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump to one shared error path, with id still
    // holding the ID that was not found.
    missingId: {
      id = R.id.img;
      AppCompatImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imgLabel;
      AppCompatImageView imageLabel = rootView.findViewById(id);
      if (imageLabel == null) {
        break missingId;
      }

      // A missing rivImgBg view also makes bind throw, the same as the other three lookups.
      id = R.id.rivImgBg;
      RoundedImageView bgImage = rootView.findViewById(id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.rivImgLayer;
      RoundedImageView layerImage = rootView.findViewById(id);
      if (layerImage == null) {
        break missingId;
      }

      return new ImageLayerBinding((FrameLayout) rootView, image, imageLabel, bgImage, layerImage
         );
    }
    // Turns the numeric ID into its resource name, such as the entry for imgLabel, so the message
    // names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
