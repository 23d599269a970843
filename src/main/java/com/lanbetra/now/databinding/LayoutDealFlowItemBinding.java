/*
 * Declares the four views of a deal-flow list item and the bindable DealFowBean behind them. The
 * protected constructor stores the icon, title, subtitle and amount views.
 * LayoutDealFlowItemBindingImpl implements setDealFlow to record the bean and schedule a rebind.
 * setVariable refuses every id, so the bean is set only through setDealFlow.
 */
package com.lanbetra.now.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.now.bean.DealFow;

public abstract class LayoutDealFlowItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView amountText;

  @Bindable
  protected DealFow.DealFowBean mDealFlow;

  /**
   * Each argument goes to the field of the same name, so the subclass's argument order decides
   * which view each field holds.
   */
  protected LayoutDealFlowItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, TextView titleText, TextView subtitleText, TextView amountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.amountText = amountText;
  }

  public abstract void setDealFlow(@Nullable DealFow.DealFowBean dealFlow);

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
