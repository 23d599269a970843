/*
 * Holds a multi-entry report response: loose sku title, subtitle and button strings, a Subscribe
 * sku block, a vip_status flag, and an ordered list of MonitoringReportDayEntity items. Data flows
 * from this list into each entry's data field and on into that body's section beans. Every member
 * is a plain getter/setter pair, so unset references are null and the flag is false.
 */
package com.lanbetra.now.bean;

import java.util.List;

public class MonitoringReportEntity {

    /**
     * sku_title : skuTitleText
     * sku_subtitle : skuSubtitleText
     * sku_button : skuButtonText
     * sku : {"vip_status":0,"sku_title":"skuTitle","sku_subtitle":" skuSubtitle","sku_button":"skuButton"}
     * report : [{"index":1,"week_time":"weekTimeStr","data":{"tips":"tipsText","share_url":"shareUrlStr","quality":1,"duration":"durationTime","sleep_quality":{"title":"","subtitle":""},"sleep_range":"timeInterval","sleep_duration":{"title":"","subtitle":"","bg_img":""},"sleep_status":{"data":[{"y":1,"time":"x","value":1}],"report_time":"2018-08-31 23:59:59","y_desc":["stateDesc","stateDesc","stateDesc","stateDesc","stateDesc"],"x_style":1,"y_style":1},"snoring_list":{"title":"","subtitle":"","data":[{"y":1,"time":"x","value":1}],"report_time":"2018-08-31 23:59:59","bg_img":""},"decibel_list":{"title":"","subtitle":"","data":[{"y":1,"time":"x","value":1}],"report_time":"2018-08-31 23:59:59","bg_img":""},"lights_off_time":{"title":"lightsOffTimeText"},"wake_up_time":{"title":"wakeUpTimeText"},"total_sleep_duration":{"type":1,"data":{"this_time":"2018-08-31 23:59:59 - 2018-08-31 23:59:59","this_duration":"durationTimeThisWeek","last_time":"2018-08-31 23:59:59 - 2018-08-31 23:59:59","last_duration":"durationTimeLastWeek"},"chain_ratio":{"chain_title":"ratioText","chain_value":"ratioValue","chain_status":1}},"sound_list":{"type":1,"data":[{"sound_title":"soundTypeText","amount":1,"list":[{"url":"urlAddress","create_time":"2018-08-31 23:59:59","duration":"durationTime"}]}]},"ad_link":{"category_title":"categoryTitleText","lessionsID":"lessionsId","tag":"lessionsTag","bg_img":"bgimgUrl"}}}]
     */

    private String sku_title;
    private String sku_subtitle;
    private String sku_button;
    private Subscribe sku;
    /**
     * setReport stores the given list reference and getReport returns that same reference. Edits
     * made through the returned list are therefore seen by this object. The field is null until
     * set, and an empty list just means there are no entries.
     */
    private List<MonitoringReportDayEntity> report;
    /**
     * Top-level boolean, separate from the numeric vip_status that the sample shows inside the sku
     * block.
     */
    private boolean vip_status;

    public String getSku_title() {
        return sku_title;
    }

    public void setSku_title(String sku_title) {
        this.sku_title = sku_title;
    }

    public String getSku_subtitle() {
        return sku_subtitle;
    }

    public void setSku_subtitle(String sku_subtitle) {
        this.sku_subtitle = sku_subtitle;
    }

    public String getSku_button() {
        return sku_button;
    }

    public void setSku_button(String sku_button) {
        this.sku_button = sku_button;
    }

    public Subscribe getSku() {
        return sku;
    }

    public void setSku(Subscribe sku) {
        this.sku = sku;
    }

    public List<MonitoringReportDayEntity> getReport() {
        return report;
    }

    public void setReport(List<MonitoringReportDayEntity> report) {
        this.report = report;
    }

    public boolean isVip_status() {
        return vip_status;
    }

    public void setVip_status(boolean vip_status) {
        this.vip_status = vip_status;
    }

}
