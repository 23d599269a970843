package com.lanbetra.now.bean;

import java.io.Serializable;

public class Banner implements Serializable {
    private int id;
    private String imgURL;
    private String tag;
    private String lessionsID;
    private String end_time;
    private String uri;
    private String intentString;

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

    public String getEnd_time() {
        return end_time;
    }

    public String getUri() {
        return uri;
    }

    public String getIntentString() {
        return intentString;
    }
}
