/*
 * Wires the agreed-payment layout's pay button to a PayClickHandler. The constructor maps the
 * root, the pay button in slot 1 and eight id-mapped views, then builds one ClickDelegate with
 * this binding and id 1. invalidateAll sets flag 0x2, and executeBindings attaches the delegate
 * only when 0x2 is set; setPayment sets 0x1 instead. Because onItemClick reads the payment field
 * at click time, a new handler takes effect without the listener being reattached.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.lanbetra.now.R;
import com.lanbetra.now.activity.wallet.AgreedPaymentActivity;
import com.lanbetra.now.listener2.ClickDelegate;

public class ActivityAgreedPaymentBindingImpl extends ActivityAgreedPaymentBinding implements ClickDelegate.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Built once in the constructor, so each binding pass that sets it on the button uses the same
     * instance.
     */
    @Nullable
    private final View.OnClickListener callback;
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.agree_pay_way_txt, 2);
        sViewsWithIds.put(R.id.agree_top_view, 3);
        sViewsWithIds.put(R.id.agree_title_txt, 4);
        sViewsWithIds.put(R.id.agree_money_txt, 5);
        sViewsWithIds.put(R.id.agree_details_txt, 6);
        sViewsWithIds.put(R.id.agree_pay_way_list, 7);
        sViewsWithIds.put(R.id.agreement_checkbox, 8);
        sViewsWithIds.put(R.id.agreement_content_txt, 9);
    }

    public ActivityAgreedPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0, the pay button at 1 (absent from sViewsWithIds), and the
        // mapped ids at 2 to 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityAgreedPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[6], (TextView) bindings[5], (RecyclerView) bindings[7], (TextView) bindings[2], (SuperTextView) bindings[1], (TextView) bindings[4], (ConstraintLayout) bindings[3], (CheckBox) bindings[8], (TextView) bindings[9]);
        // Clears the button's tag once it has been mapped.
        this.payButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        this.callback = new ClickDelegate(this, 1);
        invalidateAll();
    }

    @Override
    public void setPayment(@Nullable AgreedPaymentActivity.PayClickHandler payment) {
        this.payment = payment;
        synchronized (this) {
            // Sets bit 0x1, which executeBindings does not test, so changing the handler never
            // rebinds the listener.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int position, View view) {
        // Copied to a local so the null check and the call use the same handler even if setPayment
        // runs in between; position is not used.
        AgreedPaymentActivity.PayClickHandler payment = this.payment;
        boolean paymentJavaLangObjectNull = false;
        if (payment != null) {
            paymentJavaLangObjectNull = true;
        }
        if (paymentJavaLangObjectNull) {
            payment.onClick(view);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Example: after the constructor, the flags are 0x2, so 0x2 & 0x2 is nonzero and the
        // listener is set; after setPayment alone, the flags are 0x1, 0x1 & 0x2 is 0, and nothing
        // runs.
        if ((dirtyFlags & 0x2) != 0) {
            this.payButton.setOnClickListener(this.callback);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x2;
        }
        requestRebind();
    }
}
