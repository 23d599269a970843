/*
 * Extends CalendarWeekDay with a completed flag and a check of whether getData() equals today's
 * date in the format yyyy-MM-dd.
 */
package com.lanbetra.now.bean;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 修练日历
 */
public class PracticeCalender extends CalendarWeekDay {
    private boolean isCompleted;

    public PracticeCalender(int year, int month, int day, String title) {
        super(year, month, day, title);
    }

    public boolean isCompleted() {
        return isCompleted;
    }

    public void setCompleted(boolean completed) {
        isCompleted = completed;
    }

    /**
     * Whether this cell is today; data holds the day as yyyy-MM-dd.
     */
    public boolean isSameDay() {
        // A new formatter is built on every call, using the default time zone. Returns false when
        // getData() is null or is not zero-padded.
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date()).equals(getData());
    }
}
