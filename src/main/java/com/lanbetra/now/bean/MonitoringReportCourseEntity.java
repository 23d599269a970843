/*
 * Holds a single-report response. It has loose sku title, subtitle and button strings, a Subscribe
 * sku block, a report time string and one MonitoringReportDayDataEntity carrying the report body.
 * It also keeps cursor, type, next, vip_status and mock_status, none of which appears in the
 * sample JSON below. Every member is a plain getter/setter pair with no checks, so each field is
 * null, 0 or false until it is set.
 */
package com.lanbetra.now.bean;

public class MonitoringReportCourseEntity {

    /**
     * sku_title : skuTitleText
     * sku_subtitle : skuSubtitleText
     * sku_button : skuButtonText
     * report_time : 2018-08-31 23:59:59
     * sku : {"vip_status":0,"sku_title":"skuTitle","sku_subtitle":" skuSubtitle","sku_button":"skuButton"}
     * report : {"tips":"tipsText","share_url":"shareUrlStr","quality":1,"duration":"durationTime","sleep_quality":{"title":"titleText"},"sleep_range":"timeInterval","sleep_duration":{"title":"","subtitle":"","bg_img":""},"sleep_status":{"data":[{"y":1,"time":"x","value":1}],"report_time":"2018-08-31 23:59:59","y_desc":["stateDesc","stateDesc","stateDesc","stateDesc","stateDesc"],"x_style":1,"y_style":1},"snoring_list":{"title":"","subtitle":"","data":[{"y":1,"time":"x","value":1}],"report_time":"2018-08-31 23:59:59","bg_img":""},"decibel_list":{"title":"","subtitle":"","data":[{"y":1,"time":"x","value":1}],"report_time":"2018-08-31 23:59:59","bg_img":""},"lights_off_time":{"title":"lightsOffTimeText"},"wake_up_time":{"title":"wakeUpTimeText"},"total_sleep_duration":{"type":1,"category_title":"categoryTitleText","data":{"this_time":"2018-08-31 23:59:59 - 2018-08-31 23:59:59","this_duration":"durationTimeThisWeek","last_time":"2018-08-31 23:59:59 - 2018-08-31 23:59:59","last_duration":"durationTimeLastWeek"},"chain_ratio":{"chain_title":"ratioText","chain_value":"ratioValue","chain_status":1}},"sound_list":{"type":1,"category_title":"categoryTitleText","data":[{"sound_title":"soundTypeText","amount":1,"list":[{"url":"urlAddress","create_time":"2018-08-31 23:59:59","duration":"durationTime"}]}]},"ad_link":{"category_title":"categoryTitleText","lessionsID":"lessionsId","tag":"lessionsTag","bg_img":"bgImgUrl"}}
     */

    private String sku_title;
    private String sku_subtitle;
    private String sku_button;
    private Subscribe sku;
    /**
     * Kept as the string shown in the sample's date-time layout; nothing here parses it.
     */
    private String report_time;
    /**
     * Holds one report body directly. MonitoringReportEntity instead holds a list of
     * MonitoringReportDayEntity items, each carrying the same MonitoringReportDayDataEntity type
     * under data.
     */
    private MonitoringReportDayDataEntity report;
    /**
     * MonitoringReportDayEntity has a cursor field too; nothing in these beans links the two
     * values.
     */
    private int cursor;
    private int type;
    private boolean next;
    /**
     * Top-level boolean flag, separate from the numeric vip_status that the sample shows inside
     * the sku block.
     */
    private boolean vip_status;
    private boolean mock_status;

    public int getCursor() {
        return cursor;
    }

    public void setCursor(int cursor) {
        this.cursor = cursor;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isNext() {
        return next;
    }

    public void setNext(boolean next) {
        this.next = next;
    }

    public boolean isVip_status() {
        return vip_status;
    }

    public void setVip_status(boolean vip_status) {
        this.vip_status = vip_status;
    }

    public boolean isMock_status() {
        return mock_status;
    }

    public void setMock_status(boolean mock_status) {
        this.mock_status = mock_status;
    }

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

    public String getReport_time() {
        return report_time;
    }

    public void setReport_time(String report_time) {
        this.report_time = report_time;
    }

    public MonitoringReportDayDataEntity getReport() {
        return report;
    }

    public void setReport(MonitoringReportDayDataEntity report) {
        this.report = report;
    }

}
