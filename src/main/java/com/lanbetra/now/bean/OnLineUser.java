package com.lanbetra.now.bean;

public class OnLineUser {
    private int id;
    private String avatar;

    public int getId() {
        return id;
    }

    public String getAvatar() {
        return avatar;
    }
}
