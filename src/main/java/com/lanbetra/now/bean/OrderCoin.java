/*
 * Pairs an order id string with a pay price held as a float, so decimal amounts such as 0.1 are
 * kept only approximately.
 */
package com.lanbetra.now.bean;

public class OrderCoin {
    private String order_id;
    private float pay_price;

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public float getPay_price() {
        return pay_price;
    }

    public void setPay_price(float pay_price) {
        this.pay_price = pay_price;
    }
}
