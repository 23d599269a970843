/*
 * Carries three AdResourceBean slots, named for the top, left and right of the VIP center. The
 * class has no logic, and any slot that is not set stays null, so callers must check each one
 * before use.
 */
package com.lanbetra.now.bean;

public class VipAdImgEntity {
    private AdResourceBean vip_center_top;
    private AdResourceBean vip_center_left;
    private AdResourceBean vip_center_right;

    public AdResourceBean getVip_center_left() {
        return vip_center_left;
    }

    public AdResourceBean getVip_center_right() {
        return vip_center_right;
    }

    public AdResourceBean getVip_center_top() {
        return vip_center_top;
    }

    public void setVip_center_left(AdResourceBean vip_center_left) {
        this.vip_center_left = vip_center_left;
    }

    public void setVip_center_right(AdResourceBean vip_center_right) {
        this.vip_center_right = vip_center_right;
    }

    public void setVip_center_top(AdResourceBean vip_center_top) {
        this.vip_center_top = vip_center_top;
    }
}
