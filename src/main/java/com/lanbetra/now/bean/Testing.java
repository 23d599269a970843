package com.lanbetra.now.bean;

import java.io.Serializable;

public class Testing implements Serializable {
    private int id;
    private String title;
    private String content;
    private String description;
    private String price;
    private String discount_price;
    private String cover_img;
    private String cover_img_s;
    private String testing_url;
    private String report_url;
    private String created_at;
    private String pay_time;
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
}
