/*
 * Builds a view-binding holder for a LinearLayoutCompat item with one image view and one text
 * view. bind looks up both views under the given root and returns them together, or throws an
 * exception naming the first ID it could not find.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.lanbetra.now.R;

public final class ImageTextItemBinding3 implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatTextView contentView;

  private ImageTextItemBinding3(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imageView, @NonNull AppCompatTextView contentView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.contentView = contentView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Casts rootView to LinearLayoutCompat, so a root of any other type throws ClassCastException.
   */
  @NonNull
  public static ImageTextItemBinding3 bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so leaving the labeled block keeps the ID of the
    // missing view. For example, if R.id.img is found but R.id.tvContent is not, the message names
    // tvContent.
    missingId: {
      id = R.id.img;
      AppCompatImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tvContent;
      AppCompatTextView contentView = rootView.findViewById(id);
      if (contentView == null) {
        break missingId;
      }

      return new ImageTextItemBinding3((LinearLayoutCompat) rootView, imageView, contentView);
    }
    // Reached only when a lookup returned null; it turns the ID into its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
