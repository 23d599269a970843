/*
 * Declares the wallet screen's five kept views and two bindable values, a WalletBean and a click
 * handler. The Impl subclass implements both setters to mark dirty bits and rebind, and its click
 * callback reads the handler and bean back from these fields. Since setVariable accepts no id, the
 * values can be set only through setBean and setHandler.
 */
package com.lanbetra.now.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.lanbetra.now.activity.wallet.WalletActivity;
import com.lanbetra.now.bean.WalletBean;

/**
 * Wallet screen binding: balance, income, expense, a withdraw button and a tip text.
 */
public abstract class ActivityWalletBinding extends ViewDataBinding {
  @NonNull
  public final TextView balanceText;

  @NonNull
  public final TextView incomeText;

  @NonNull
  public final TextView expenseText;

  @NonNull
  public final SuperTextView withdrawButton;

  @NonNull
  public final TextView tipText;

  /**
   * Both bindable values stay null until they are set through their setters.
   */
  @Bindable
  protected WalletBean bean;

  @Bindable
  protected WalletActivity.ClickHandler handler;

  /**
   * Nine views arrive but only five are kept; titleText, dividerView, expenseTitleText and
   * incomeTitleText are dropped. The Impl passes slots 8, 2, 7, 9, 3, 6, 1, 4 and 5 in this order.
   */
  protected ActivityWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView balanceText, View dividerView, TextView expenseTitleText,
      TextView incomeText, TextView incomeTitleText, TextView expenseText,
      SuperTextView withdrawButton, TextView tipText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balanceText = balanceText;
    this.incomeText = incomeText;
    this.expenseText = expenseText;
    this.withdrawButton = withdrawButton;
    this.tipText = tipText;
  }

  @Nullable
  public WalletBean getBean() {
    return bean;
  }

  /**
   * Null is allowed. The subclass decides what the texts show without a bean.
   */
  public abstract void setBean(@Nullable WalletBean bean);

  @Nullable
  public WalletActivity.ClickHandler getHandler() {
    return handler;
  }

  /**
   * With a null handler, the Impl's click callback drops the click.
   */
  public abstract void setHandler(@Nullable WalletActivity.ClickHandler handler);

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
