/*
 * Declares the withdrawal screen binding with one bindable click handler and seven views, each
 * exposed under two field names that hold the same object. The constructor stores parameters by
 * position, so the subclass's cast order decides which view each pair of fields holds. setVariable
 * and onFieldChange return false for any input, which leaves setHandler as the only way to set the
 * handler.
 */
package com.lanbetra.now.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.lanbetra.now.activity.wallet.WithdrawalActivity;

public abstract class ActivityWithdrawalBinding extends ViewDataBinding {
  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView arriveAmount;

  @NonNull
  public final TextView balanceLabel;

  @Bindable
  protected WithdrawalActivity.ClickHandler mHandler;

  @NonNull
  public final EditText wechatName;

  @NonNull
  public final TextView withdrawal;

  @NonNull
  public final SuperTextView withdrawalBtn;

  @NonNull
  public final RecyclerView withdrawalList;

  /**
   * Most parameters are TextView, so order is the only thing tying each argument to its field. For
   * example, amount and arriveAmount are adjacent and interchangeable to the compiler.
   */
  // The screen's own names for the views above.
  @NonNull
  public final EditText accountInput;

  @NonNull
  public final TextView feeText;

  @NonNull
  public final SuperTextView submitButton;

  @NonNull
  public final RecyclerView recordList;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView balanceText;

  protected ActivityWithdrawalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView withdrawalList, View balanceBackground, TextView amount,
      TextView arriveAmount, TextView balanceLabel, EditText wechatName, TextView nameLabel,
      SuperTextView withdrawalBtn, TextView withdrawal, ConstraintLayout record) {
    super(_bindingComponent, _root, _localFieldCount);
    this.withdrawalList = withdrawalList;
    this.amount = amount;
    this.arriveAmount = arriveAmount;
    this.balanceLabel = balanceLabel;
    this.wechatName = wechatName;
    this.withdrawalBtn = withdrawalBtn;
    this.withdrawal = withdrawal;
    // Each alias is the same reference as a field assigned above; for example, accountInput and
    // wechatName are one EditText, so a change through either name affects the same view.
    this.accountInput = wechatName;
    this.feeText = balanceLabel;
    this.submitButton = withdrawalBtn;
    this.recordList = withdrawalList;
    this.tipText = withdrawal;
    this.amountText = amount;
    // balanceText aliases arriveAmount and amountText aliases amount, the two adjacent TextView
    // parameters.
    this.balanceText = arriveAmount;
  }

  /**
   * Implemented by the subclass, which stores the handler, sets a dirty bit and requests a rebind.
   */
  public abstract void setHandler(@Nullable WithdrawalActivity.ClickHandler handler);

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
