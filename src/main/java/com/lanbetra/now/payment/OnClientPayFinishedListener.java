/*
 * Callback through which a client payment reports its order and result.
 */
package com.lanbetra.now.payment;

import com.lanbetra.now.bean.PayOrder;

/**
 *
 * 支付回调
 */
public interface OnClientPayFinishedListener {
    void onClientPayFinished(PayOrder payOrder, ClientPayResult clientPayResult);

}
