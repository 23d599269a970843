/*
 * Holds five update values, three ints and two strings, in a serializable bean whose getters and
 * setters store and return them unchanged, with no checks or defaults beyond Java's 0 and null.
 */
package com.lanbetra.now.update;

import java.io.Serializable;

/**
 * Every field is an int or a String, so Java serialization can write a whole instance without any
 * custom handling.
 */
public class UpdateBean implements Serializable {
    private int updateVersion;
    private int updateLevel;
    private int updateNextTime;
    private String updateMsg;
    private  String updateUrl;

    public int getUpdateVersion() {
        return updateVersion;
    }

    public void setUpdateVersion(int updateVersion) {
        this.updateVersion = updateVersion;
    }

    public int getUpdateLevel() {
        return updateLevel;
    }

    public void setUpdateLevel(int updateLevel) {
        this.updateLevel = updateLevel;
    }

    public int getUpdateNextTime() {
        return updateNextTime;
    }

    public void setUpdateNextTime(int updateNextTime) {
        this.updateNextTime = updateNextTime;
    }

    public String getUpdateMsg() {
        return updateMsg;
    }

    public void setUpdateMsg(String updateMsg) {
        this.updateMsg = updateMsg;
    }

    public String getUpdateUrl() {
        return updateUrl;
    }

    public void setUpdateUrl(String updateUrl) {
        this.updateUrl = updateUrl;
    }
}
