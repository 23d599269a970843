/*
 * Wraps one entry of a multi-entry report: an index and week label plus the
 * MonitoringReportDayDataEntity body. It also keeps selectState, cursor and week_index, none of
 * which appears in the sample JSON below. The setters store values without checks.
 */
package com.lanbetra.now.bean;

public class MonitoringReportDayEntity {

    /**
     * index : 1
     * week_time : weekTimeStr
     * data : {"tips":"tipsText","share_url":"shareUrlStr","quality":1,"duration":"durationTime","sleep_quality":{"title":"","subtitle":""},"sleep_range":"timeInterval","sleep_duration":{"title":"","subtitle":"","bg_img":""},"sleep_status":{"data":[{"y":1,"time":"x","value":1}],"report_time":"2018-08-31 23:59:59","y_desc":["stateDesc","stateDesc","stateDesc","stateDesc","stateDesc"],"x_style":1,"y_style":1},"snoring_list":{"title":"","subtitle":"","data":[{"y":1,"time":"x","value":1}],"report_time":"2018-08-31 23:59:59","bg_img":""},"decibel_list":{"title":"","subtitle":"","data":[{"y":1,"time":"x","value":1}],"report_time":"2018-08-31 23:59:59","bg_img":""},"lights_off_time":{"title":"lightsOffTimeText"},"wake_up_time":{"title":"wakeUpTimeText"},"total_sleep_duration":{"type":1,"data":{"this_time":"2018-08-31 23:59:59 - 2018-08-31 23:59:59","this_duration":"durationTimeThisWeek","last_time":"2018-08-31 23:59:59 - 2018-08-31 23:59:59","last_duration":"durationTimeLastWeek"},"chain_ratio":{"chain_title":"ratioText","chain_value":"ratioValue","chain_status":1}},"sound_list":{"type":1,"data":[{"sound_title":"soundTypeText","amount":1,"list":[{"url":"urlAddress","create_time":"2018-08-31 23:59:59","duration":"durationTime"}]}]},"ad_link":{"category_title":"categoryTitleText","lessionsID":"lessionsId","tag":"lessionsTag","bg_img":"bgimgUrl"}}
     */

    private String index;
    private String week_time;
    /**
     * Same type as MonitoringReportCourseEntity.report, so the report body reads identically in
     * both responses.
     */
    private MonitoringReportDayDataEntity data;
    private String week_index;
    /**
     * Starts false and is changed only through setSelectState. Any rule such as allowing only one
     * selected entry across a list has to be kept by the caller.
     */
    private boolean selectState;
    /**
     * Defaults to 0 until setCursor is called.
     */
    private int cursor;

    public int getCursor() {
        return cursor;
    }

    public void setCursor(int cursor) {
        this.cursor = cursor;
    }

    public boolean isSelectState() {
        return selectState;
    }

    public void setSelectState(boolean selectState) {
        this.selectState = selectState;
    }

    public String getIndex() {
        return index;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public String getWeek_time() {
        return week_time;
    }

    public void setWeek_time(String week_time) {
        this.week_time = week_time;
    }

    public String getWeek_index() {
        return week_index;
    }

    public void setWeek_index(String week_index) {
        this.week_index = week_index;
    }

    public MonitoringReportDayDataEntity getData() {
        return data;
    }

    public void setData(MonitoringReportDayDataEntity data) {
        this.data = data;
    }

}
