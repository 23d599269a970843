package com.lanbetra.now.bean;

public class TabHostBean {
    private String title;
    private String iconUrl;
    private String iconSelectUrl;

    public String getTitle() {
        return title;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getIconSelectUrl() {
        return iconSelectUrl;
    }
}
