package com.lanbetra.now.bean;

public class CourseLess {
    private String title;
    private String img;
    private String type;
    private String url;
    private String active_title;
    private String day_num;
    private String shengyu;

    public String getTitle() {
        return title;
    }

    public String getImg() {
        return img;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public String getActive_title() {
        return active_title;
    }

    public String getDay_num() {
        return day_num;
    }

    public String getShengyu() {
        return shengyu;
    }
}
