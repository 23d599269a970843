package com.lanbetra.now.bean;

public class TrailTipEntity {
    private String title;
    private String subtitle;

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }
}
