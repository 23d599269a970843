/*
 * Declares the view fields and the vipAdImg variable for the VIP ad image layout, and leaves
 * setVipAdImg to the subclass that applies the entity's image URLs. The constructor takes fourteen
 * views from the subclass and stores seven of them as fields. This class answers false to
 * setVariable for every id, so an entity reaches the binding only through setVipAdImg.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.lanbetra.now.bean.VipAdImgEntity;

public abstract class LayoutViewVipAdImgBinding extends ViewDataBinding {
  @NonNull
  public final View background;

  @NonNull
  public final SuperTextView actionButton;

  @NonNull
  public final AppCompatImageView closeImage;

  @NonNull
  public final AppCompatImageView imageBottom;

  @NonNull
  public final AppCompatImageView imageTop;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView titleText;

  @Bindable
  protected VipAdImgEntity mVipAdImg;

  protected LayoutViewVipAdImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, Guideline guideline1, Guideline guideline2, View background,
      AppCompatImageView imageTop, AppCompatImageView imageBottom, AppCompatTextView titleText,
      AppCompatImageView closeImage, SuperTextView superTextView2, SuperTextView actionButton,
      SuperTextView superTextView3, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.actionButton = actionButton;
    this.closeImage = closeImage;
    this.imageBottom = imageBottom;
    this.imageTop = imageTop;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
  }

  /**
   * The implementation stores the entity, marks it dirty and schedules a rebind; null is accepted.
   */
  public abstract void setVipAdImg(@Nullable VipAdImgEntity vipAdImg);

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
