package com.lanbetra.now.bean;

import java.io.Serializable;

public class Coin implements Serializable {
    private int id;
    private String title;
    private float price;
    private float discount_price;
    private int pay_type;
    private int product_type;
    private boolean is_sub;
    public boolean hasDiscount() {
        return discount_price > 0 && discount_price < price;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public float getPrice() {
        return price;
    }

    public float getDiscount_price() {
        return discount_price;
    }

    public int getPay_type() {
        return pay_type;
    }

    public int getProduct_type() {
        return product_type;
    }

    public boolean isIs_sub() {
        return is_sub;
    }
}
