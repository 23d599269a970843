/*
 * Holds one promotion code with its display texts and two amounts. It is Serializable, with only
 * strings and a float as fields. Its natural order puts the largest discount_amount first, so
 * sorting a list of codes brings the biggest discount to the front.
 */
package com.lanbetra.now.bean;

import java.io.Serializable;

public class PromotionCode implements Serializable, Comparable<PromotionCode> {
    private String code;
    private String title;
    private String type;
    private String free;
    private String url;
    private String message;
    /**
     * amount is a float while discount_amount is text. Only discount_amount takes part in
     * ordering.
     */
    private float amount;
    private String discount_amount;
    private String start_date;
    private String displayExpireData;

    public String getCode() {
        return code;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getFree() {
        return free;
    }

    public String getUrl() {
        return url;
    }

    public String getMessage() {
        return message;
    }

    public float getAmount() {
        return amount;
    }

    public String getDiscount_amount() {
        return discount_amount;
    }

    public String getStart_date() {
        return start_date;
    }

    public String getDisplayExpireData() {
        return displayExpireData;
    }

    /**
     * Larger discount first.
     */
    @Override
    public int compareTo(PromotionCode other) {
        // The arguments are swapped to sort in descending order. With this at "5" and other at
        // "10", Float.compare(10, 5) is positive, so this sorts after other. Both strings are
        // parsed on every comparison. A null value throws NullPointerException and non-numeric
        // text throws NumberFormatException, so every code being sorted needs a parsable
        // discount_amount.
        return Float.compare(Float.parseFloat(other.discount_amount), Float.parseFloat(discount_amount));
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setFree(String free) {
        this.free = free;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setAmount(float amount) {
        this.amount = amount;
    }

    public void setDiscount_amount(String discount_amount) {
        this.discount_amount = discount_amount;
    }

    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }

    public void setDisplayExpireData(String displayExpireData) {
        this.displayExpireData = displayExpireData;
    }
}
