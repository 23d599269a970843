/*
 * Embedded in User as yoga with the yoga_ prefix, like the other rights. Like VipExpandRight, and
 * unlike the rest, it keeps expire_time as an Integer rather than a Long.
 */
package com.lanbetra.now.bean;

import androidx.room.ColumnInfo;

public class VipYogaRight {

    //是否是VIP
    @ColumnInfo(name = "vip")
    private Boolean is_vip;
    //vip到期时间
    @ColumnInfo(name = "expire_time")
    private Integer expire_time;
    //VIP到期提示
    @ColumnInfo(name = "expire_notice")
    private String expire_notice;

    public String getExpire_notice() {
        return expire_notice;
    }

    /**
     * Returns null when no expiry was set; a non-null value is limited to the int range.
     */
    public Integer getExpire_time() {
        return expire_time;
    }

    public Boolean getIs_vip() {
        return is_vip;
    }

    public void setExpire_notice(String expire_notice) {
        this.expire_notice = expire_notice;
    }

    public void setExpire_time(Integer expire_time) {
        this.expire_time = expire_time;
    }

    public void setIs_vip(Boolean is_vip) {
        this.is_vip = is_vip;
    }

    @Override
    public String toString() {
        return "VipYogaRight{" +
                "is_vip=" + is_vip +
                ", expire_time=" + expire_time +
                ", expire_notice='" + expire_notice + '\'' +
                '}';
    }
}
