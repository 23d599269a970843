/*
 * Embedded in User as wooden_fish with the wooden_fish_ prefix; renaming a column annotation here
 * changes the prefixed column name and so the table schema.
 */
package com.lanbetra.now.bean;

import androidx.room.ColumnInfo;

public class VipWoodenFishRight {

    //是否是VIP
    @ColumnInfo(name = "vip")
    private Boolean is_vip;
    //vip到期时间
    @ColumnInfo(name = "expire_time")
    private Long expire_time;
    //VIP到期提示
    @ColumnInfo(name = "expire_notice")
    private String expire_notice;

    public String getExpire_notice() {
        return expire_notice;
    }

    public Long getExpire_time() {
        return expire_time;
    }

    /**
     * Returns null when no flag was set or the stored column was NULL, so callers must check it
     * before treating it as a boolean.
     */
    public Boolean getIs_vip() {
        return is_vip;
    }

    public void setExpire_notice(String expire_notice) {
        this.expire_notice = expire_notice;
    }

    public void setExpire_time(Long expire_time) {
        this.expire_time = expire_time;
    }

    public void setIs_vip(Boolean is_vip) {
        this.is_vip = is_vip;
    }

    @Override
    public String toString() {
        return "VipWoodenFishRight{" +
                "is_vip=" + is_vip +
                ", expire_time=" + expire_time +
                ", expire_notice='" + expire_notice + '\'' +
                '}';
    }
}
