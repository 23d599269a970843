package com.lanbetra.now.bean;

public class ShopBean {
    private String title;
    private String image;
    private String detail_url;

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getDetail_url() {
        return detail_url;
    }
}
