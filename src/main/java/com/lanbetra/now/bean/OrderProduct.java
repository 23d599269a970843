/*
 * Describes one purchased product with an id, name, type and pay time, each with a plain getter
 * and setter.
 */
package com.lanbetra.now.bean;

public class OrderProduct {
    private int product_id;
    private String product_name;
    private String type;
    /**
     * Held as a String, so no date parsing or format check happens here; null until set.
     */
    private String pay_time;

    public int getProduct_id() {
        return product_id;
    }

    public void setProduct_id(int product_id) {
        this.product_id = product_id;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPay_time() {
        return pay_time;
    }

    public void setPay_time(String pay_time) {
        this.pay_time = pay_time;
    }
}
