/*
 * Carries a course-style entry of seven String values, each stored and returned as given, with
 * null as the value of any field never set.
 */
package com.lanbetra.now.bean;

public class CourseLess {
    private String title;
    private String img;
    private String type;
    private String url;
    private String active_title;
    /**
     * day_num is a String even though its name mentions a number, so arithmetic on it needs a
     * parse, which will fail on null or non-numeric text.
     */
    private String day_num;
    private String shengyu;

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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getActive_title() {
        return active_title;
    }

    public void setActive_title(String active_title) {
        this.active_title = active_title;
    }

    public String getDay_num() {
        return day_num;
    }

    public void setDay_num(String day_num) {
        this.day_num = day_num;
    }

    public String getShengyu() {
        return shengyu;
    }

    public void setShengyu(String shengyu) {
        this.shengyu = shengyu;
    }
}
