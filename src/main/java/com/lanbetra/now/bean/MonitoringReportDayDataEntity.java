/*
 * Holds the body of one sleep-monitoring report: summary strings and an int quality score,
 * followed by one block per report section. Seven sections share
 * MonitoringReportStateAnalysisEntity, and each fills only the keys it uses. The cumulative
 * duration, recorded-sound list and recommendation link sections have dedicated types. Instances
 * are reached through MonitoringReportCourseEntity.report or through
 * MonitoringReportDayEntity.data in MonitoringReportEntity's list, so both responses read the same
 * shape. Nested sections are null until set.
 */
package com.lanbetra.now.bean;

public class MonitoringReportDayDataEntity {

    /**
     * tips : tipsText
     * share_url : shareUrlStr
     * quality : 1
     * duration : durationTime
     * sleep_quality : {"title":"titleText"}
     * sleep_range : timeInterval
     * sleep_duration : {"title":"","subtitle":"","bg_img":""}
     * sleep_status : {"data":[{"y":1,"time":"x","value":1}],"report_time":"2018-08-31 23:59:59","y_desc":["stateDesc","stateDesc","stateDesc","stateDesc","stateDesc"],"x_style":1,"y_style":1}
     * snoring_list : {"title":"","subtitle":"","data":[{"y":1,"time":"x","value":1}],"report_time":"2018-08-31 23:59:59","bg_img":""}
     * decibel_list : {"title":"","subtitle":"","data":[{"y":1,"time":"x","value":1}],"report_time":"2018-08-31 23:59:59","bg_img":""}
     * lights_off_time : {"title":"lightsOffTimeText"}
     * wake_up_time : {"title":"wakeUpTimeText"}
     * total_sleep_duration : {"type":1,"category_title":"categoryTitleText","data":{"this_time":"2018-08-31 23:59:59 - 2018-08-31 23:59:59","this_duration":"durationTimeThisWeek","last_time":"2018-08-31 23:59:59 - 2018-08-31 23:59:59","last_duration":"durationTimeLastWeek"},"chain_ratio":{"chain_title":"ratioText","chain_value":"ratioValue","chain_status":1}}
     * sound_list : {"type":1,"category_title":"categoryTitleText","data":[{"sound_title":"soundTypeText","amount":1,"list":[{"url":"urlAddress","create_time":"2018-08-31 23:59:59","duration":"durationTime"}]}]}
     * ad_link : {"category_title":"categoryTitleText","lessionsID":"lessionsId","tag":"lessionsTag","bg_img":"bgImgUrl"}
     */

    private String tips;
    private String share_url;
    /**
     * quality is an int, while duration and sleep_range stay as display strings; no conversion
     * happens here.
     */
    private int quality;
    private String duration;
    /**
     * In the sample, sleep_quality, lights_off_time and wake_up_time carry only a title, so the
     * other fields of their shared section type stay null or 0.
     */
    private MonitoringReportStateAnalysisEntity sleep_quality;
    private String sleep_range;
    /**
     * In the sample this section fills title, subtitle and bg_img, and leaves data, chain_ratio
     * and the style codes unset.
     */
    private MonitoringReportStateAnalysisEntity sleep_duration;
    /**
     * Chart section: its points land in the shared data list, and its x_style and y_style codes
     * come from the same block.
     */
    private MonitoringReportStateAnalysisEntity sleep_status;
    /**
     * snoring_list and decibel_list share one shape: title, subtitle, bg_img and a data list of
     * chart points.
     */
    private MonitoringReportStateAnalysisEntity snoring_list;
    private MonitoringReportStateAnalysisEntity decibel_list;
    private MonitoringReportStateAnalysisEntity lights_off_time;
    private MonitoringReportStateAnalysisEntity wake_up_time;
    /**
     * Has its own type because its data is an object pairing two periods rather than a list of
     * chart points.
     */
    private MonitoringReportCumulativeSleepDurationEntity total_sleep_duration;
    /**
     * Nests three levels deep: this list entity, its category items, then the individual sound
     * clips.
     */
    private MonitoringReportSoundListEntity sound_list;
    /**
     * Stored under the key ad_link but typed as MonitoringReportRecommendEntity.
     */
    private MonitoringReportRecommendEntity ad_link;

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public String getShare_url() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public int getQuality() {
        return quality;
    }

    public void setQuality(int quality) {
        this.quality = quality;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public MonitoringReportStateAnalysisEntity getSleep_quality() {
        return sleep_quality;
    }

    public void setSleep_quality(MonitoringReportStateAnalysisEntity sleep_quality) {
        this.sleep_quality = sleep_quality;
    }

    public String getSleep_range() {
        return sleep_range;
    }

    public void setSleep_range(String sleep_range) {
        this.sleep_range = sleep_range;
    }

    public MonitoringReportStateAnalysisEntity getSleep_duration() {
        return sleep_duration;
    }

    public void setSleep_duration(MonitoringReportStateAnalysisEntity sleep_duration) {
        this.sleep_duration = sleep_duration;
    }

    public MonitoringReportStateAnalysisEntity getSleep_status() {
        return sleep_status;
    }

    public void setSleep_status(MonitoringReportStateAnalysisEntity sleep_status) {
        this.sleep_status = sleep_status;
    }

    public MonitoringReportStateAnalysisEntity getSnoring_list() {
        return snoring_list;
    }

    public void setSnoring_list(MonitoringReportStateAnalysisEntity snoring_list) {
        this.snoring_list = snoring_list;
    }

    public MonitoringReportStateAnalysisEntity getDecibel_list() {
        return decibel_list;
    }

    public void setDecibel_list(MonitoringReportStateAnalysisEntity decibel_list) {
        this.decibel_list = decibel_list;
    }

    public MonitoringReportStateAnalysisEntity getLights_off_time() {
        return lights_off_time;
    }

    public void setLights_off_time(MonitoringReportStateAnalysisEntity lights_off_time) {
        this.lights_off_time = lights_off_time;
    }

    public MonitoringReportStateAnalysisEntity getWake_up_time() {
        return wake_up_time;
    }

    public void setWake_up_time(MonitoringReportStateAnalysisEntity wake_up_time) {
        this.wake_up_time = wake_up_time;
    }

    public MonitoringReportCumulativeSleepDurationEntity getTotal_sleep_duration() {
        return total_sleep_duration;
    }

    public void setTotal_sleep_duration(MonitoringReportCumulativeSleepDurationEntity total_sleep_duration) {
        this.total_sleep_duration = total_sleep_duration;
    }

    public MonitoringReportSoundListEntity getSound_list() {
        return sound_list;
    }

    public void setSound_list(MonitoringReportSoundListEntity sound_list) {
        this.sound_list = sound_list;
    }

    public MonitoringReportRecommendEntity getAd_link() {
        return ad_link;
    }

    public void setAd_link(MonitoringReportRecommendEntity ad_link) {
        this.ad_link = ad_link;
    }

}
