package com.lanbetra.now.bean;

public class FoundTopTypeBean {
    private String title;
    private String cat_name;
    private String url;

    public String getTitle() {
        return title;
    }

    public String getCat_name() {
        return cat_name;
    }

    public String getUrl() {
        return url;
    }
}
