/*
 * Membership rights that User embeds under the now_ prefix and reads in isVip, isVipForever,
 * getCoin_count, getDisplayOverTime and getSubscribeExpiringDay. Its two flags are primitive
 * booleans, so unlike the other rights they default to false instead of null. coin_count is a
 * float, and expire_time stays a boxed Long that can be null.
 */
package com.lanbetra.now.bean;

import androidx.room.ColumnInfo;

import com.alibaba.fastjson.annotation.JSONField;
import com.lanbetra.now.util.DateUtil;

public class VipNowRight {
    //是否是VIP
    @ColumnInfo(name = "vip")
    private boolean is_vip;
    //是否是永久vip
    @JSONField(name = "is_forever")
    @ColumnInfo(name = "vip_forever")
    private boolean vip_forever;
    //vip到期时间
    @ColumnInfo(name = "expire_time")
    private Long expire_time;
    //VIP到期提示
    @ColumnInfo(name = "expire_notice")
    private String expire_notice;
    //现在币数
    @ColumnInfo(name = "user_coin_count")
    private float coin_count;

    public float getCoin_count() {
        return coin_count;
    }

    /**
     * Passes the boxed expire_time to DateUtil.formatTimestamp with the pattern yyyy-MM-dd; what
     * comes back for a null expiry depends on that helper.
     */
    public String getExpireDate() {
        return DateUtil.formatTimestamp(expire_time, "yyyy-MM-dd");
    }

    public String getExpire_notice() {
        return expire_notice;
    }


    public Long getExpire_time() {
        return expire_time;
    }

    public boolean isIs_vip() {
        return is_vip;
    }

    /**
     * fastjson reads this flag from the JSON key is_forever, while Room stores it in the column
     * vip_forever, which becomes now_vip_forever inside User.
     */
    public boolean isVip_forever() {
        return vip_forever;
    }

    public void setCoin_count(float coin_count) {
        this.coin_count = coin_count;
    }

    public void setExpire_notice(String expire_notice) {
        this.expire_notice = expire_notice;
    }

    public void setExpire_time(Long expire_time) {
        this.expire_time = expire_time;
    }

    public void setIs_vip(boolean is_vip) {
        this.is_vip = is_vip;
    }

    public void setVip_forever(boolean vip_forever) {
        this.vip_forever = vip_forever;
    }

    @Override
    public String toString() {
        return "VipNowRight{" +
                "is_vip=" + is_vip +
                ", vip_forever=" + vip_forever +
                ", expire_time=" + expire_time +
                ", expire_notice='" + expire_notice + '\'' +
                ", coin_count=" + coin_count +
                '}';
    }
}
