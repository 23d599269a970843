/*
 * Binds a nature list item under a ConstraintLayout root: a selection icon, a round thumbnail, a
 * title and a VIP icon, each found by id. bind looks them up in order and throws a
 * NullPointerException naming the first id not found. The private constructor is reached only from
 * bind, and getRoot returns the root.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanbetra.now.R;
import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutNatureItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView selectedIcon;

  @NonNull
  public final CircleImageView thumbImage;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatImageView vipIcon;

  private LayoutNatureItemViewBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView selectedIcon, @NonNull CircleImageView thumbImage, @NonNull AppCompatTextView titleText, @NonNull AppCompatImageView vipIcon) {
    this.rootView = rootView;
    this.selectedIcon = selectedIcon;
    this.thumbImage = thumbImage;
    this.titleText = titleText;
    this.vipIcon = vipIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNatureItemViewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so the break carries the missing view's id out of the block.
    // For example, with thumb_image absent, the lookups stop there and thumb_image is the id
    // reported.
    missingId: {
      id = R.id.selected_icon;
      AppCompatImageView selectedIcon = rootView.findViewById(id);
      if (selectedIcon == null) {
        break missingId;
      }

      id = R.id.thumb_image;
      CircleImageView thumbImage = rootView.findViewById(id);
      if (thumbImage == null) {
        break missingId;
      }

      id = R.id.title_text;
      AppCompatTextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.vip_icon;
      AppCompatImageView vipIcon = rootView.findViewById(id);
      if (vipIcon == null) {
        break missingId;
      }

      // All four views are non-null at this point, matching the @NonNull fields; the root is cast
      // and must be a ConstraintLayout.
      return new LayoutNatureItemViewBinding((ConstraintLayout) rootView, selectedIcon, thumbImage, titleText, vipIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
