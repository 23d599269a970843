/* Stand-in for Huawei HMS (com.huawei): only the members this app calls. */
package com.huawei.hms.iap.entity;

/**
 * Every setter here ignores its argument, unlike HMS, whose request keeps each value.
 */
public class PurchaseIntentWithPriceReq {
    public void setProductId(String productId) {
    }

    public void setProductName(String productName) {
    }

    public void setPriceType(int priceType) {
    }

    public void setAmount(String amount) {
    }

    public void setCurrency(String currency) {
    }

    public void setCountry(String country) {
    }

    public void setDeveloperPayload(String payload) {
    }

    public void setSdkChannel(String channel) {
    }

    public void setServiceCatalog(String catalog) {
    }
}
