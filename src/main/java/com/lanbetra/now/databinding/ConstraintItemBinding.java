/*
 * Abstract binding base that gives typed access to the views of a list row with a title, subtitle,
 * count, leading icon and trailing arrow. Subclasses pass the views to the protected constructor,
 * which stores six of them in public final fields.
 */
package com.lanbetra.now.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final AppCompatImageView arrowImage;

  @NonNull
  public final TextView countText;

  @NonNull
  public final ImageView iconImage;

  protected ConstraintItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView atvTitle, View divider, ConstraintLayout homeRecommendFunctionItemRoot,
      TextView serialCountTv, ImageView imgLeading, AppCompatImageView imgTrailing, TextView subTitleText,
      ImageView appCompatImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = atvTitle;
    this.root = homeRecommendFunctionItemRoot;
    // Fields take arguments by position: subtitleText gets the view passed as serialCountTv, and
    // countText, below, gets the view passed as subTitleText.
    this.subtitleText = serialCountTv;
    this.arrowImage = imgTrailing;
    this.countText = subTitleText;
    this.iconImage = appCompatImageView;
  }
}
