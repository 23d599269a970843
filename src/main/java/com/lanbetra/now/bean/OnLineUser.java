/*
 * Pairs a user id with an avatar string, each with a plain getter and setter.
 */
package com.lanbetra.now.bean;

public class OnLineUser {
    private int id;
    private String avatar;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
