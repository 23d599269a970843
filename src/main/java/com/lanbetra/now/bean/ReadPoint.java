package com.lanbetra.now.bean;

public class ReadPoint {
    private int id;
    private String tab_bar;

    public int getId() {
        return id;
    }

    public String getTab_bar() {
        return tab_bar;
    }
}
