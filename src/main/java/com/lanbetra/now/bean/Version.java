/*
 * Holds one version record: an int code and upgrade_version, a force flag, hint title and message
 * texts, and an update_apk_action string. It is Serializable and holds only primitives and
 * strings.
 */
package com.lanbetra.now.bean;

import java.io.Serializable;

public class Version implements Serializable {
    private int code;
    private int upgrade_version;
    /**
     * force defaults to false when never set, and its getter is isForce by bean naming for
     * booleans.
     */
    private boolean force;
    private String hintTitleText;
    private String hintMessageText;
    /**
     * update_apk_action is an unchecked string that stays null until set.
     */
    private String update_apk_action;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getUpgrade_version() {
        return upgrade_version;
    }

    public void setUpgrade_version(int upgrade_version) {
        this.upgrade_version = upgrade_version;
    }

    public boolean isForce() {
        return force;
    }

    public void setForce(boolean force) {
        this.force = force;
    }

    public String getHintTitleText() {
        return hintTitleText;
    }

    public void setHintTitleText(String hintTitleText) {
        this.hintTitleText = hintTitleText;
    }

    public String getHintMessageText() {
        return hintMessageText;
    }

    public void setHintMessageText(String hintMessageText) {
        this.hintMessageText = hintMessageText;
    }

    public String getUpdate_apk_action() {
        return update_apk_action;
    }

    public void setUpdate_apk_action(String update_apk_action) {
        this.update_apk_action = update_apk_action;
    }
}
