package com.lanbetra.now.bean;

public class HomeVipEquity {
    private String title;
    private String icon;

    public String getTitle() {
        return title;
    }

    public String getIcon() {
        return icon;
    }
}
