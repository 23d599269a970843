package com.lanbetra.now.hms.callback;

import com.huawei.hms.iap.entity.InAppPurchaseData;

/**
 * What the payer of HmsManager.startPay hears about the purchase.
 */
public interface PurchaseCallback2 {
    void onPurchaseSuccess(InAppPurchaseData purchaseData);

    /** Purchase data of a purchase that went wrong, for upload. */
    void onPurchaseError(String purchaseData);

    void onFailure(String message);

    void onCancel();

    /** Raw payment data as the IAP client returned it. */
    default void onPaymentData(String data) {
    }
}
