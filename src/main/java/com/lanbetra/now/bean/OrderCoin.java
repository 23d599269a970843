package com.lanbetra.now.bean;

public class OrderCoin {
    private String order_id;
    private float pay_price;

    public String getOrder_id() {
        return order_id;
    }

    public float getPay_price() {
        return pay_price;
    }
}
