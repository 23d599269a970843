/*
 * Holds the shared settings of an ad or pop-up source that more specific ad beans extend: display
 * titles, source type and id, a countdown, close-behaviour flags and a link field, on top of
 * whatever CommonBuriedPointEntity carries. Every field is reached only through plain getters and
 * setters, so a caller or a deserializer fills an instance and the values are read back without
 * conversion. Equality and hashing cover all ten fields here and defer to the parent class first,
 * so two sources match only if the parent's state matches as well.
 */
package com.lanbetra.now.bean;

import java.io.Serializable;

public class AdBaseSource extends CommonBuriedPointEntity implements Serializable {

    private String ad_display_title;
    private String ad_type_title;
    private int source_type;
    private long countdown;
    private int source_id;
    private boolean close_page_alert;
    private int template_id_429;
    private String vip_program_url;

    private int close_retain_page;
    private boolean countdown_close_ad;

    public String getAd_display_title() {
        return ad_display_title;
    }

    public void setAd_display_title(String ad_display_title) {
        this.ad_display_title = ad_display_title;
    }

    public String getAd_type_title() {
        return ad_type_title;
    }

    public void setAd_type_title(String ad_type_title) {
        this.ad_type_title = ad_type_title;
    }

    public int getSource_type() {
        return source_type;
    }

    public void setSource_type(int source_type) {
        this.source_type = source_type;
    }

    public long getCountdown() {
        return countdown;
    }

    public void setCountdown(long countdown) {
        this.countdown = countdown;
    }

    public int getSource_id() {
        return source_id;
    }

    public void setSource_id(int source_id) {
        this.source_id = source_id;
    }

    public boolean isClose_page_alert() {
        return close_page_alert;
    }

    public void setClose_page_alert(boolean close_page_alert) {
        this.close_page_alert = close_page_alert;
    }

    public int getTemplate_id_429() {
        return template_id_429;
    }

    public void setTemplate_id_429(int template_id_429) {
        this.template_id_429 = template_id_429;
    }

    public String getVip_program_url() {
        return vip_program_url;
    }

    public void setVip_program_url(String vip_program_url) {
        this.vip_program_url = vip_program_url;
    }

    public boolean isCountdown_close_ad() {
        return countdown_close_ad;
    }

    public void setCountdown_close_ad(boolean countdown_close_ad) {
        this.countdown_close_ad = countdown_close_ad;
    }


    public int getClose_retain_page() {
        return close_retain_page;
    }

    public void setClose_retain_page(int close_retain_page) {
        this.close_retain_page = close_retain_page;
    }

    /**
     * Checks the parent state first, then the seven primitive fields, then the three strings,
     * where a null on both sides counts as a match for a string; any mismatch returns false at
     * once. The type test uses instanceof, so an instance of a subclass can pass it.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AdBaseSource)) return false;
        if (!super.equals(o)) return false;

        AdBaseSource that = (AdBaseSource) o;

        if (getSource_type() != that.getSource_type()) return false;
        if (getSource_id() != that.getSource_id()) return false;
        if (getTemplate_id_429() != that.getTemplate_id_429()) return false;
        if (isClose_page_alert() != that.isClose_page_alert()) return false;
        if (getCountdown() != that.getCountdown()) return false;
        if (isCountdown_close_ad() != that.isCountdown_close_ad()) return false;
        if (getClose_retain_page() != that.getClose_retain_page()) return false;
        if (getAd_type_title() != null ? !getAd_type_title().equals(that.getAd_type_title()) : that.getAd_type_title() != null)
            return false;
        if (getAd_display_title() != null ? !getAd_display_title().equals(that.getAd_display_title()) : that.getAd_display_title() != null)
            return false;
        return (getVip_program_url() != null ? getVip_program_url().equals(that.getVip_program_url()) : that.getVip_program_url() == null);
    }

    
    /**
     * Starts from the parent's hash and folds in the same ten fields that equals checks,
     * multiplying by 31 before each add, so objects that are equal under equals get the same hash.
     * Null strings add 0, and booleans add 1 or 0.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + getSource_type();
        result = 31 * result + getSource_id();
        result = 31 * result + getTemplate_id_429();
        result = 31 * result + (isClose_page_alert() ? 1 : 0);
        // The long countdown is reduced to an int by xoring its upper 32 bits into the lower ones.
        // For example, 5000 gives 5000, while 4294967297 (2^32 + 1) xored with 1 gives 4294967296,
        // which casts to 0.
        result = 31 * result + (int) (getCountdown() ^ (getCountdown() >>> 32));
        result = 31 * result + (isCountdown_close_ad() ? 1 : 0);
        result = 31 * result + (getAd_type_title() != null ? getAd_type_title().hashCode() : 0);
        result = 31 * result + (getAd_display_title() != null ? getAd_display_title().hashCode() : 0);
        result = 31 * result + (getVip_program_url() != null ? getVip_program_url().hashCode() : 0);
        result = 31 * result + getClose_retain_page();
        return result;
    }
}
