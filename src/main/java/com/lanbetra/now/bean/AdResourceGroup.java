/*
 * Groups ad resources into nine named placement slots, each holding an AdResourceBean or null.
 * Getters hand back the stored object itself, so a change made to a returned bean is seen by every
 * holder of the group. The class defines no equals or hashCode of its own, so two groups compare
 * by identity.
 */
package com.lanbetra.now.bean;

public class AdResourceGroup {
    /**
     * Nothing here fills the slots in, so each one stays null until a setter or deserializer
     * assigns it.
     */
    private AdResourceBean floating_ad;
    private AdResourceBean center_ad;
    private AdResourceBean alert;
    private AdResourceBean auto_open_sku_page;
    private AdResourceBean bottom_ad;
    private AdResourceBean bottom_alert;
    private AdResourceBean practice_top_ad;
    private AdResourceBean vip_ad;
    private AdResourceBean crown;

    public AdResourceBean getAlert() {
        return alert;
    }

    public void setAlert(AdResourceBean alert) {
        this.alert = alert;
    }

    public AdResourceBean getBottom_ad() {
        return bottom_ad;
    }

    public void setBottom_ad(AdResourceBean bottom_ad) {
        this.bottom_ad = bottom_ad;
    }

    public AdResourceBean getBottom_alert() {
        return bottom_alert;
    }

    public void setBottom_alert(AdResourceBean bottom_alert) {
        this.bottom_alert = bottom_alert;
    }

    public AdResourceBean getPractice_top_ad() {
        return practice_top_ad;
    }

    public void setPractice_top_ad(AdResourceBean practice_top_ad) {
        this.practice_top_ad = practice_top_ad;
    }

    public AdResourceBean getAuto_open_sku_page() {
        return auto_open_sku_page;
    }

    public void setAuto_open_sku_page(AdResourceBean auto_open_sku_page) {
        this.auto_open_sku_page = auto_open_sku_page;
    }

    public AdResourceBean getVip_ad() {
        return vip_ad;
    }

    public void setVip_ad(AdResourceBean vip_ad) {
        this.vip_ad = vip_ad;
    }

    public AdResourceBean getCrown() {
        return crown;
    }

    public void setCrown(AdResourceBean crown) {
        this.crown = crown;
    }

    public AdResourceBean getCenter_ad() {
        return center_ad;
    }

    public void setCenter_ad(AdResourceBean center_ad) {
        this.center_ad = center_ad;
    }

    public AdResourceBean getFloating_ad() {
        return floating_ad;
    }

    public void setFloating_ad(AdResourceBean floating_ad) {
        this.floating_ad = floating_ad;
    }

}
