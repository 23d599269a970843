/*
 * Declares the view handles for the VIP plan bottom dialog layout, with no bindable variables. The
 * constructor receives twelve views in layout order and exposes eight of them (the container, the
 * avatar and six text views) as public final fields.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class LayoutAcVipPlanBottomDialogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView descText;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final AppCompatTextView oldPriceText;

  @NonNull
  public final AppCompatTextView tagText;

  @NonNull
  public final AppCompatTextView actionText;

  /**
   * Parameter order must match the order in which a subclass passes its views. Swapping two of the
   * AppCompatTextView arguments would still compile but would wire the wrong views to the fields.
   */
  protected LayoutAcVipPlanBottomDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guide, AppCompatImageView frameImage, LinearLayoutCompat container,
      RoundedImageView cardImage, RoundedImageView avatar, SuperTextView previewButton,
      AppCompatTextView nameText, AppCompatTextView descText, AppCompatTextView priceText,
      AppCompatTextView oldPriceText, AppCompatTextView tagText, AppCompatTextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.avatar = avatar;
    this.nameText = nameText;
    this.descText = descText;
    this.priceText = priceText;
    this.oldPriceText = oldPriceText;
    this.tagText = tagText;
    this.actionText = actionText;
  }
}
