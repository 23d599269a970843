/*
 * Wraps a single pay price held as a float with plain accessors.
 */
package com.lanbetra.now.bean;

public class PayPice {
    private float pay_price;

    public float getPay_price() {
        return pay_price;
    }

    public void setPay_price(float pay_price) {
        this.pay_price = pay_price;
    }
}
