package com.lanbetra.now.bean;

/**
 * Adds an icon and a create_date string to CalendarWeekDay.
 */
public class WeekDayMood extends CalendarWeekDay {
    private String icon;
    private String create_date;

    /**
     * Passes all four values to the CalendarWeekDay constructor. icon and create_date stay null
     * until their setters run.
     */
    public WeekDayMood(int year, int month, int day, String data) {
        super(year, month, day, data);
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getCreate_date() {
        return create_date;
    }

    public void setCreate_date(String create_date) {
        this.create_date = create_date;
    }
}
