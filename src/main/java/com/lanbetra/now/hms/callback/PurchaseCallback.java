package com.lanbetra.now.hms.callback;

import com.huawei.hms.iap.entity.PurchaseIntentResult;

/**
 * Result of asking the IAP client for a purchase intent.
 */
public interface PurchaseCallback {
    void onSuccess(PurchaseIntentResult result);

    void onFailure(Exception e);

    void cancel();
}
