package com.lanbetra.now.bean;

public class BreathUploadBean {
    private int all_number;

    public int getAll_number() {
        return all_number;
    }
}
