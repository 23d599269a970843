/*
 * Holds a single package-private purchase_url string, exposed through a getter and a setter.
 */
package com.lanbetra.now.bean;

public class FirstPurchase {

    String purchase_url;

    public String getPurchase_url() {
        return purchase_url;
    }

    public void setPurchase_url(String purchase_url) {
        this.purchase_url = purchase_url;
    }
}
