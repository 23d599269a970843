package com.lanbetra.now.bean;

public class Challenge {
    private String title;
    private String img;
    private String url;
    private int ka_num;
    private int day_num;

    public String getTitle() {
        return title;
    }

    public String getImg() {
        return img;
    }

    public String getUrl() {
        return url;
    }

    public int getKa_num() {
        return ka_num;
    }

    public int getDay_num() {
        return day_num;
    }
}
