/*
 * Mutable holder of seven String values; setters store them and getters return them unchanged,
 * with no formatting or parsing.
 */
package com.lanbetra.now.bean;

public class BreathShareEntity {
    private String title;
    /**
     * date, week and time are separate Strings, so nothing here keeps them consistent with one
     * another; whoever fills the bean has to set them together.
     */
    private String date;
    private String week;
    private String time;
    /**
     * duration and today_duration are also text, not numbers, so they cannot be added or compared
     * without parsing first.
     */
    private String duration;
    private String today_duration;
    private String saying;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getToday_duration() {
        return today_duration;
    }

    public void setToday_duration(String today_duration) {
        this.today_duration = today_duration;
    }

    public String getSaying() {
        return saying;
    }

    public void setSaying(String saying) {
        this.saying = saying;
    }
}
