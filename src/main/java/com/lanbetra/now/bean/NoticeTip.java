/*
 * Serializable notice record that inherits from CommonBuriedPointEntity and adds six notice
 * fields. isShowNotice() derives visibility from the status code. equals and hashCode cover the
 * inherited state plus all six fields, so instances behave consistently as keys in sets and maps.
 */
package com.lanbetra.now.bean;

import java.io.Serializable;

public class NoticeTip extends CommonBuriedPointEntity implements Serializable {

    private String notice_title;
    private String notice_id;
    private int notice_type;
    private String notice_bubble;
    private int notice_status;
    private int notice_frequency;

    public String getNotice_title() {
        return notice_title;
    }

    public void setNotice_title(String notice_title) {
        this.notice_title = notice_title;
    }

    public String getNotice_id() {
        return notice_id;
    }

    public void setNotice_id(String notice_id) {
        this.notice_id = notice_id;
    }

    public int getNotice_type() {
        return notice_type;
    }

    public void setNotice_type(int notice_type) {
        this.notice_type = notice_type;
    }

    public String getNotice_bubble() {
        return notice_bubble;
    }

    public void setNotice_bubble(String notice_bubble) {
        this.notice_bubble = notice_bubble;
    }

    /**
     * True only when notice_status is exactly 1; the default 0 and any other code, such as 2 or
     * -1, give false.
     */
    public boolean isShowNotice() {
        return notice_status == 1;
    }

    public int getNotice_status() {
        return notice_status;
    }

    public void setNotice_status(int notice_status) {
        this.notice_status = notice_status;
    }

    public int getNotice_frequency() {
        return notice_frequency;
    }

    public void setNotice_frequency(int notice_frequency) {
        this.notice_frequency = notice_frequency;
    }

    /**
     * Delegates to super.equals first, so two tips that differ only in inherited fields are
     * unequal. Because it uses instanceof, a subclass instance can also pass the type check.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NoticeTip)) return false;
        if (!super.equals(o)) return false;
        NoticeTip tip = (NoticeTip) o;
        if (getNotice_type() != tip.getNotice_type()) return false;
        if (getNotice_status() != tip.getNotice_status()) return false;
        if (getNotice_frequency() != tip.getNotice_frequency()) return false;
        // Null-safe string comparison: two nulls match, while null against a value does not.
        if (getNotice_id() != null ? !getNotice_id().equals(tip.getNotice_id()) : tip.getNotice_id() != null)
            return false;
        if (getNotice_bubble() != null ? !getNotice_bubble().equals(tip.getNotice_bubble()) : tip.getNotice_bubble() != null)
            return false;
        return getNotice_title() != null ? getNotice_title().equals(tip.getNotice_title()) : tip.getNotice_title() == null;
    }

    /**
     * Seeds the hash from super.hashCode() and mixes in the same six fields equals compares, so
     * equal tips always hash alike; int overflow from the 31 multiplier just wraps.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (getNotice_id() != null ? getNotice_id().hashCode() : 0);
        result = 31 * result + getNotice_type();
        result = 31 * result + (getNotice_bubble() != null ? getNotice_bubble().hashCode() : 0);
        result = 31 * result + getNotice_status();
        result = 31 * result + (getNotice_title() != null ? getNotice_title().hashCode() : 0);
        result = 31 * result + getNotice_frequency();
        return result;
    }
}
