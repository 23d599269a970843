package com.lanbetra.now.bean;

public class AlterBean {
    private int id;
    private String imgURL;
    private String tag;
    private String lessionsID;
    private String cat_name;
    private String end_time;
    private int origin;
    private String url;

    public int getId() {
        return id;
    }

    public String getImgURL() {
        return imgURL;
    }

    public String getTag() {
        return tag;
    }

    public String getLessionsID() {
        return lessionsID;
    }

    public String getCat_name() {
        return cat_name;
    }

    public String getEnd_time() {
        return end_time;
    }

    public int getOrigin() {
        return origin;
    }

    public String getUrl() {
        return url;
    }
}
