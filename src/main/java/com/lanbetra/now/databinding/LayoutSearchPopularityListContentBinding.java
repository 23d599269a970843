/*
 * View binding for a ConstraintLayout root with a rounded background image, a RecyclerView and a
 * label. bind looks up the three views in a fixed order and stops at the first one that is
 * missing, reporting its resource name in a NullPointerException. When all three are found, it
 * wraps them in a new instance.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanbetra.now.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class LayoutSearchPopularityListContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView imgBg;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvLabel;

  private LayoutSearchPopularityListContentBinding(@NonNull ConstraintLayout rootView, @NonNull RoundedImageView imgBg, @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView tvLabel) {
    this.rootView = rootView;
    this.imgBg = imgBg;
    this.recyclerView = recyclerView;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchPopularityListContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it names the view that failed, and
      // the views after it are not searched.
      id = R.id.img_bg;
      RoundedImageView imgBg = rootView.findViewById(id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_label;
      AppCompatTextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the root must be a ConstraintLayout or the
      // cast throws.
      return new LayoutSearchPopularityListContentBinding((ConstraintLayout) rootView, imgBg, recyclerView, tvLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
