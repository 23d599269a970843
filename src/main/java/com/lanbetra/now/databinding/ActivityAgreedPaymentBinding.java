/*
 * Declares the agreed-payment screen's binding. It holds public final references to six of the
 * layout's views, each set once from constructor arguments that a subclass passes after mapping
 * the layout. It also holds a bindable PayClickHandler, which the subclass supplies through
 * setPayment and uses for click handling.
 */
package com.lanbetra.now.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.lanbetra.now.activity.wallet.AgreedPaymentActivity;

public abstract class ActivityAgreedPaymentBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final RecyclerView paymentList;
    @NonNull
    public final SuperTextView payButton;
    @NonNull
    public final CheckBox agreeBox;
    @NonNull
    public final TextView agreeText;
    /**
     * Read by getPayment and by the implementation's click handling; while it is null, clicks do
     * nothing.
     */
    @Bindable
    protected AgreedPaymentActivity.PayClickHandler payment;

    protected ActivityAgreedPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView titleText, TextView subtitleText, RecyclerView paymentList,
        TextView agreeText, SuperTextView payButton, TextView agreeText2,
        ConstraintLayout description, CheckBox agreeBox, TextView agreeText3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.paymentList = paymentList;
        this.payButton = payButton;
        this.agreeBox = agreeBox;
        this.agreeText = agreeText3;
    }

    @Nullable
    public AgreedPaymentActivity.PayClickHandler getPayment() {
      return payment;
    }

    public abstract void setPayment(@Nullable AgreedPaymentActivity.PayClickHandler payment);

    /**
     * Always returns false, so no variable can be set by id; the payment handler can only be set
     * through setPayment.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
