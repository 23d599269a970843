package com.lanbetra.now.bean;

public class SoundBiteId {
    private int id;

    public int getId() {
        return id;
    }
}
