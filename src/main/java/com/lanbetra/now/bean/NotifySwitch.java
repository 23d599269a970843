/*
 * Plain holder for a user id and three int switch values, each with a getter and setter.
 */
package com.lanbetra.now.bean;

public class NotifySwitch {

    private int uid;
    /**
     * These three are package-private while uid is private, so same-package code can read and
     * write them directly.
     */
    int glorify;
    int appraise;
    int system;

    public int getAppraise() {
        return appraise;
    }

    public int getGlorify() {
        return glorify;
    }

    public int getSystem() {
        return system;
    }

    public int getUid() {
        return uid;
    }

    public void setAppraise(int appraise) {
        this.appraise = appraise;
    }

    public void setGlorify(int glorify) {
        this.glorify = glorify;
    }

    public void setSystem(int system) {
        this.system = system;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }
}
