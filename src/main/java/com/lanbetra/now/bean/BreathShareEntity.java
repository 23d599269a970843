package com.lanbetra.now.bean;

public class BreathShareEntity {
    private String title;
    private String date;
    private String week;
    private String time;
    private String duration;
    private String today_duration;
    private String saying;

    public String getTitle() {
        return title;
    }

    public String getDate() {
        return date;
    }

    public String getWeek() {
        return week;
    }

    public String getTime() {
        return time;
    }

    public String getDuration() {
        return duration;
    }

    public String getToday_duration() {
        return today_duration;
    }

    public String getSaying() {
        return saying;
    }
}
