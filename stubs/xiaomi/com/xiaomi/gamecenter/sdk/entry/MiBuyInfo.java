/* Stand-in for the Xiaomi game-center SDK (com.xiaomi.gamecenter.sdk): only the members this app calls. */
package com.xiaomi.gamecenter.sdk.entry;

public class MiBuyInfo {
    public void setCpOrderId(String orderId) {
    }

    public void setProductCode(String productCode) {
    }

    public void setPurchaseName(String name) {
    }

    public void setFeeValue(int fee) {
    }

    public void setQuantity(int quantity) {
    }
}
