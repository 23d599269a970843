/*
 * Serializable price entry that holds an id, a title, two float prices, two int types and an
 * is_sub flag; hasDiscount is the only method that computes anything.
 */
package com.lanbetra.now.bean;

import java.io.Serializable;

public class Coin implements Serializable {
    private int id;
    private String title;
    /**
     * Prices are floats, so sums of them can carry binary rounding error.
     */
    private float price;
    private float discount_price;
    private int pay_type;
    private int product_type;
    private boolean is_sub;
    /**
     * True only when discount_price is positive and below price. With a price of 30, a discount of
     * 18 gives true, while a discount of 0, or of 30 or more, gives false, so an unset
     * discount_price never counts as a discount.
     */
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

    public void setId(int id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public void setDiscount_price(float discount_price) {
        this.discount_price = discount_price;
    }

    public void setPay_type(int pay_type) {
        this.pay_type = pay_type;
    }

    public void setProduct_type(int product_type) {
        this.product_type = product_type;
    }

    public void setIs_sub(boolean is_sub) {
        this.is_sub = is_sub;
    }
}
