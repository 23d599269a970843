/*
 * Receives the order together with the outcome of a payment attempt.
 */
package com.lanbetra.now.payment;

import com.lanbetra.now.bean.PayOrder;

public interface PayCallback {
    void onPayResult(PayOrder order, PaymentResult result);
}
