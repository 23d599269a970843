/*
 * Declares the view holder for a purchase dialog layout with four exposed views: icon, payWayView,
 * priceView and titleView. The layout has no variables, so setVariable returns false for every id.
 * onFieldChange never asks for a rebind.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.lanbetra.now.view.custom.PayWayView;

public abstract class LayoutDialogMemberChallengeSkuBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final PayWayView payWayView;

  @NonNull
  public final SuperTextView priceView;

  @NonNull
  public final AppCompatTextView titleView;

  /**
   * payIcon is accepted but is not kept in any field.
   */
  protected LayoutDialogMemberChallengeSkuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon, AppCompatImageView payIcon, PayWayView payWayView,
      SuperTextView priceView, AppCompatTextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.payWayView = payWayView;
    this.priceView = priceView;
    this.titleView = titleView;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
