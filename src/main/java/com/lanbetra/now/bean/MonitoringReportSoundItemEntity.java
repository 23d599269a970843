/*
 * Describes one recorded sound clip by its url, creation time and duration strings, plus a
 * playState flag that has no key in the sample.
 */
package com.lanbetra.now.bean;

public class MonitoringReportSoundItemEntity {

    /**
     * url : urlAddress
     * create_time : 2018-08-31 23:59:59
     * duration : durationTime
     */

    private String url;
    private String create_time;
    private String duration;
    /**
     * Starts false. Both isPlayState and getPlayState return this same field, so the two accessors
     * always agree and either can be used.
     */
    private boolean playState = false;

    public boolean isPlayState() {
        return playState;
    }

    public boolean getPlayState() {
        return playState;
    }

    public void setPlayState(boolean playState) {
        this.playState = playState;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }


}
