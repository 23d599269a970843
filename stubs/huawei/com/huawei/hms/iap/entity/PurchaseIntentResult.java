/* Stand-in for Huawei HMS (com.huawei): only the members this app calls. */
package com.huawei.hms.iap.entity;

import com.huawei.hms.support.api.client.Status;

/** Never handed out: every purchase intent ends as cancelled before a result exists. */
public class PurchaseIntentResult {
    public Status getStatus() {
        return null;
    }

    public String getErrMsg() {
        return null;
    }

    public String getPaymentData() {
        return null;
    }
}
