package com.lanbetra.now.bean;

public class CheckDeviceEntity {
    private int status;
    private String message;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
