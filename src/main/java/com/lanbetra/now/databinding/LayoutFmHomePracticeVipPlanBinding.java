/*
 * Holds the views of a practice plan card: a badge, a rounded course image, title, status, income
 * and word texts, price, buy and share buttons, a share-down text and a shimmer wrapper. A
 * subclass hands every view to the constructor once. The public fields then give callers direct
 * access for filling in text, images and click handling. No bindable variable is declared, so
 * nothing here updates the views by itself.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class LayoutFmHomePracticeVipPlanBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView badgeIcon;

  @NonNull
  public final SuperTextView buyAction;

  @NonNull
  public final RoundedImageView courseImage;

  @NonNull
  public final AppCompatTextView courseStatus;

  @NonNull
  public final AppCompatTextView courseTitle;

  @NonNull
  public final AppCompatTextView income;

  @NonNull
  public final SuperTextView price;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final SuperTextView share;

  @NonNull
  public final AppCompatTextView shareDown;

  @NonNull
  public final AppCompatTextView word;

  /**
   * Views arrive in the layout's order: guidelines, images, shimmer, buttons, then texts. This is
   * not the field order, so a subclass must match this list position by position. Many parameters
   * share a type, so swapping two would compile and wire the wrong view.
   */
  protected LayoutFmHomePracticeVipPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline leftLine, Guideline rightLine, AppCompatImageView coverIcon,
      AppCompatImageView badgeIcon, RoundedImageView imageView2, RoundedImageView courseImage,
      ShimmerFrameLayout shimmerLayout, SuperTextView price, SuperTextView buyAction,
      SuperTextView share, AppCompatTextView courseTitle, AppCompatTextView courseStatus,
      AppCompatTextView income, AppCompatTextView word, AppCompatTextView shareDown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeIcon = badgeIcon;
    this.buyAction = buyAction;
    this.courseImage = courseImage;
    this.courseStatus = courseStatus;
    this.courseTitle = courseTitle;
    this.income = income;
    this.price = price;
    this.shimmerLayout = shimmerLayout;
    this.share = share;
    this.shareDown = shareDown;
    this.word = word;
  }
}
