package com.lanbetra.now.bean;

public class TrailTipEntity {
    private String title;

    public String getTitle() {
        return title;
    }
}
