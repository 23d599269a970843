/*
 * Binds a layout with a ConstraintLayout root to five children found by id in bind: a
 * RoundedImageView, two SuperTextViews and two AppCompatTextViews. The root is exposed twice,
 * privately for getRoot and publicly as constraintRoot. Both refer to one object, and no lookup is
 * made for it.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.lanbetra.now.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class LayoutViewHomeRecommendListeningBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not passed in as an argument; the constructor sets it from rootView, so it is always the same
   * view that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final RoundedImageView imgCover;

  @NonNull
  public final AppCompatTextView tvListenCount;

  @NonNull
  public final SuperTextView tvTag1;

  @NonNull
  public final SuperTextView tvTag2;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Takes six views while the class has seven view fields, because constraintRoot is filled from
   * rootView.
   */
  private LayoutViewHomeRecommendListeningBinding(@NonNull ConstraintLayout rootView, @NonNull RoundedImageView imgCover, @NonNull AppCompatTextView tvListenCount, @NonNull SuperTextView tvTag1, @NonNull SuperTextView tvTag2, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.constraintRoot = rootView;
    this.imgCover = imgCover;
    this.tvListenCount = tvListenCount;
    this.tvTag1 = tvTag1;
    this.tvTag2 = tvTag2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewHomeRecommendListeningBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_cover;
      RoundedImageView imgCover = rootView.findViewById(id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.tv_listen_count;
      AppCompatTextView tvListenCount = rootView.findViewById(id);
      if (tvListenCount == null) {
        break missingId;
      }

      // tv_tag1 and tv_tag2 share the SuperTextView type, so only the id decides which field each
      // view lands in.
      id = R.id.tv_tag1;
      SuperTextView tvTag1 = rootView.findViewById(id);
      if (tvTag1 == null) {
        break missingId;
      }

      id = R.id.tv_tag2;
      SuperTextView tvTag2 = rootView.findViewById(id);
      if (tvTag2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null.
      return new LayoutViewHomeRecommendListeningBinding((ConstraintLayout) rootView, imgCover, tvListenCount, tvTag1, tvTag2, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
