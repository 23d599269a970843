/* Stand-in for Huawei HMS (com.huawei): only the members this app calls. */
package com.huawei.hms.iap.entity;

public class PurchaseIntentReq {
    public void setProductId(String productId) {
    }

    public void setPriceType(int priceType) {
    }

    public void setDeveloperPayload(String payload) {
    }
}
