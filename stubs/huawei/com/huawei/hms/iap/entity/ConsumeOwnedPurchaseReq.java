/* Stand-in for Huawei HMS (com.huawei): only the members this app calls. */
package com.huawei.hms.iap.entity;

public class ConsumeOwnedPurchaseReq {
    public void setPurchaseToken(String token) {
    }
}
