package com.lanbetra.now.bean;

public class HomeVipEquity {
    private String title;
    private String image;

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }
}
