package com.lanbetra.now.hms.callback;

import com.huawei.hms.iap.entity.OwnedPurchasesResult;

/**
 * Result of querying the purchases the account owns.
 */
public interface OwnedPurchasesCallback {
    void onSuccess(OwnedPurchasesResult result);

    void onFailure(Exception e);
}
