/*
 * Holds one test item: its title, content and description, two prices, two cover images, the test
 * and report addresses, creation and pay times, and question and sales counts. It is Serializable
 * and holds only strings and ints, so it serializes without further types. Getters are grouped
 * ahead of the setters, one pair per field, with no logic.
 */
package com.lanbetra.now.bean;

import java.io.Serializable;

public class Testing implements Serializable {
    private int id;
    private String title;
    private String content;
    private String description;
    /**
     * price and discount_price are kept as text. Any arithmetic on them needs a parse first, and
     * Float.parseFloat throws on null or non-numeric text.
     */
    private String price;
    private String discount_price;
    /**
     * cover_img and cover_img_s are two separate image strings. Nothing here derives one from the
     * other.
     */
    private String cover_img;
    private String cover_img_s;
    private String testing_url;
    private String report_url;
    /**
     * created_at and pay_time are raw strings, not parsed dates, so their format is whatever was
     * stored. Both are null until set.
     */
    private String created_at;
    private String pay_time;
    /**
     * question_count and sales_count default to 0 when never set. That cannot be told apart from a
     * real count of 0.
     */
    private int question_count;
    private int sales_count;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getDescription() {
        return description;
    }

    public String getPrice() {
        return price;
    }

    public String getDiscount_price() {
        return discount_price;
    }

    public String getCover_img() {
        return cover_img;
    }

    public String getCover_img_s() {
        return cover_img_s;
    }

    public String getTesting_url() {
        return testing_url;
    }

    public String getReport_url() {
        return report_url;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getPay_time() {
        return pay_time;
    }

    public int getQuestion_count() {
        return question_count;
    }

    public int getSales_count() {
        return sales_count;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setDiscount_price(String discount_price) {
        this.discount_price = discount_price;
    }

    public void setCover_img(String cover_img) {
        this.cover_img = cover_img;
    }

    public void setCover_img_s(String cover_img_s) {
        this.cover_img_s = cover_img_s;
    }

    public void setTesting_url(String testing_url) {
        this.testing_url = testing_url;
    }

    public void setReport_url(String report_url) {
        this.report_url = report_url;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setPay_time(String pay_time) {
        this.pay_time = pay_time;
    }

    public void setQuestion_count(int question_count) {
        this.question_count = question_count;
    }

    public void setSales_count(int sales_count) {
        this.sales_count = sales_count;
    }
}
