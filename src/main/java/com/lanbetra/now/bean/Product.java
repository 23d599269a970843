package com.lanbetra.now.bean;

public class Product {
    private int id;
    private String title;
    private int productType;
    private String r_02;
    private int track_total;
    private int user_completed_track;
    private int join_user_count;
    private String themeColor;
    private String titleImgUrl;
    private String tagImgUrl;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getProductType() {
        return productType;
    }

    public String getR_02() {
        return r_02;
    }

    public int getTrack_total() {
        return track_total;
    }

    public int getUser_completed_track() {
        return user_completed_track;
    }

    public int getJoin_user_count() {
        return join_user_count;
    }

    public String getThemeColor() {
        return themeColor;
    }

    public String getTitleImgUrl() {
        return titleImgUrl;
    }

    public String getTagImgUrl() {
        return tagImgUrl;
    }
}
