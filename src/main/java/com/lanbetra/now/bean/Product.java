/*
 * Holds one product record as plain fields, each with its own getter and setter. No method checks,
 * converts or derives any value.
 */
package com.lanbetra.now.bean;

public class Product {
    private int id;
    private String title;
    /**
     * An int code with no named values declared in this class. It is 0 when never set.
     */
    private int productType;
    /**
     * The odd name r_02 is used as it stands, so the getter and setter are getR_02 and setR_02.
     */
    private String r_02;
    /**
     * track_total and user_completed_track are independent ints that both start at 0. Nothing here
     * keeps the second at or below the first. A ratio of the two divides by zero while the total
     * is 0.
     */
    private int track_total;
    private int user_completed_track;
    private int join_user_count;
    /**
     * The theme colour and the two image addresses are raw strings. Nothing here parses or checks
     * them, and each is null until set.
     */
    private String themeColor;
    private String titleImgUrl;
    private String tagImgUrl;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getProductType() {
        return productType;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }

    public String getR_02() {
        return r_02;
    }

    public void setR_02(String r_02) {
        this.r_02 = r_02;
    }

    public int getTrack_total() {
        return track_total;
    }

    public void setTrack_total(int track_total) {
        this.track_total = track_total;
    }

    public int getUser_completed_track() {
        return user_completed_track;
    }

    public void setUser_completed_track(int user_completed_track) {
        this.user_completed_track = user_completed_track;
    }

    public int getJoin_user_count() {
        return join_user_count;
    }

    public void setJoin_user_count(int join_user_count) {
        this.join_user_count = join_user_count;
    }

    public String getThemeColor() {
        return themeColor;
    }

    public void setThemeColor(String themeColor) {
        this.themeColor = themeColor;
    }

    public String getTitleImgUrl() {
        return titleImgUrl;
    }

    public void setTitleImgUrl(String titleImgUrl) {
        this.titleImgUrl = titleImgUrl;
    }

    public String getTagImgUrl() {
        return tagImgUrl;
    }

    public void setTagImgUrl(String tagImgUrl) {
        this.tagImgUrl = tagImgUrl;
    }
}
