/*
 * Plain mutable holder for one entry with an id, several text fields and an int origin. Each
 * setter stores its argument unchanged and each getter returns it, so nothing is checked or
 * converted, and unset fields read as null or 0.
 */
package com.lanbetra.now.bean;

public class AlterBean {
    private int id;
    private String imgURL;
    private String tag;
    private String lessionsID;
    private String cat_name;
    /**
     * end_time is kept as raw text; nothing here parses it or compares it with the clock.
     */
    private String end_time;
    /**
     * origin is an int whose values this class does not interpret.
     */
    private int origin;
    private String url;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImgURL() {
        return imgURL;
    }

    public void setImgURL(String imgURL) {
        this.imgURL = imgURL;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getLessionsID() {
        return lessionsID;
    }

    public void setLessionsID(String lessionsID) {
        this.lessionsID = lessionsID;
    }

    public String getCat_name() {
        return cat_name;
    }

    public void setCat_name(String cat_name) {
        this.cat_name = cat_name;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public int getOrigin() {
        return origin;
    }

    public void setOrigin(int origin) {
        this.origin = origin;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
