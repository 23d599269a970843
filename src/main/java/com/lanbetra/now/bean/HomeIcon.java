package com.lanbetra.now.bean;

public class HomeIcon {
    private String icon_url;
    private String app_icon_type;
    private String title;

    public String getIcon_url() {
        return icon_url;
    }

    public String getApp_icon_type() {
        return app_icon_type;
    }

    public String getTitle() {
        return title;
    }
}
