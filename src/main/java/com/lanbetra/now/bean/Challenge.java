/*
 * Mutable holder of a title, img and url as Strings plus two int counts, ka_num and day_num, which
 * are stored and returned without checks.
 */
package com.lanbetra.now.bean;

public class Challenge {
    private String title;
    private String img;
    private String url;
    /**
     * ka_num and day_num are independent ints; nothing here ties one to the other or keeps them
     * non-negative.
     */
    private int ka_num;
    private int day_num;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getKa_num() {
        return ka_num;
    }

    public void setKa_num(int ka_num) {
        this.ka_num = ka_num;
    }

    public int getDay_num() {
        return day_num;
    }

    public void setDay_num(int day_num) {
        this.day_num = day_num;
    }
}
