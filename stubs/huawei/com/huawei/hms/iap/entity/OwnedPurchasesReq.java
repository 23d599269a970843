/* Stand-in for Huawei HMS (com.huawei): only the members this app calls. */
package com.huawei.hms.iap.entity;

public class OwnedPurchasesReq {
    public void setPriceType(int priceType) {
    }

    public void setContinuationToken(String token) {
    }
}
