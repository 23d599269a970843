/*
 * Wraps a ConstraintLayout row holding two AppCompatImageViews and a RoundedImageView, all found
 * by id in bind and kept as final fields. The lookups run in the order img, image_label,
 * layer_image, and the first one that returns null ends the search.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanbetra.now.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class LayoutViewWoodenFishSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final AppCompatImageView imageLabel;

  @NonNull
  public final RoundedImageView layerImage;

  private LayoutViewWoodenFishSelectBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView img, @NonNull AppCompatImageView imageLabel, @NonNull RoundedImageView layerImage) {
    this.rootView = rootView;
    this.img = img;
    this.imageLabel = imageLabel;
    this.layerImage = layerImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewWoodenFishSelectBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup. After a break it therefore names the first missing
    // view, and any later ids are never checked.
    missingId: {
      id = R.id.img;
      AppCompatImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.image_label;
      AppCompatImageView imageLabel = rootView.findViewById(id);
      if (imageLabel == null) {
        break missingId;
      }

      id = R.id.layer_image;
      RoundedImageView layerImage = rootView.findViewById(id);
      if (layerImage == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. The root must be a ConstraintLayout or the
      // cast throws.
      return new LayoutViewWoodenFishSelectBinding((ConstraintLayout) rootView, img, imageLabel, layerImage);
    }
    // A layout that lacks any of the three ids fails here at bind time, with a
    // NullPointerException naming the missing resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
