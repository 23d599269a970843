package com.lanbetra.now.bean;

public class Version {
    private int code;
    private int upgrade_version;
    private boolean force;
    private String hintTitleText;
    private String hintMessageText;
    private String update_apk_action;

    public int getCode() {
        return code;
    }

    public int getUpgrade_version() {
        return upgrade_version;
    }

    public boolean isForce() {
        return force;
    }

    public String getHintTitleText() {
        return hintTitleText;
    }

    public String getHintMessageText() {
        return hintMessageText;
    }

    public String getUpdate_apk_action() {
        return update_apk_action;
    }
}
