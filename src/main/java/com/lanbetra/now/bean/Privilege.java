package com.lanbetra.now.bean;

public class Privilege {
    private String title;
    private String icon;
    private String details_url;

    public String getTitle() {
        return title;
    }

    public String getIcon() {
        return icon;
    }

    public String getDetails_url() {
        return details_url;
    }
}
