package com.lanbetra.now.bean;

public class CollegeType {
    private int id;
    private String title;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
