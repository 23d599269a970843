/*
 * Holds three strings for one membership card item: membership_time_profit, bg_img and card_img.
 * All three stay null until set, and no method derives or checks anything.
 */
package com.lanbetra.now.bean;

public class VipCardItemEntity {
    private String membership_time_profit;
    private String bg_img;
    private String card_img;

    public String getBg_img() {
        return bg_img;
    }

    public String getCard_img() {
        return card_img;
    }

    public String getMembership_time_profit() {
        return membership_time_profit;
    }

    public void setBg_img(String bg_img) {
        this.bg_img = bg_img;
    }

    public void setCard_img(String card_img) {
        this.card_img = card_img;
    }

    public void setMembership_time_profit(String membership_time_profit) {
        this.membership_time_profit = membership_time_profit;
    }
}
