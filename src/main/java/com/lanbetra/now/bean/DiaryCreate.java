package com.lanbetra.now.bean;

public class DiaryCreate {
    private int id;
    private String content;

    public int getId() {
        return id;
    }

    public String getContent() {
        return content;
    }
}
