package com.lanbetra.now.bean;

public class Question {
    private int id;
    private String tag_name;
    private String icon;

    public int getId() {
        return id;
    }

    public String getTag_name() {
        return tag_name;
    }

    public String getIcon() {
        return icon;
    }
}
