/*
 * Represents a calendar date as public year, month and day fields, month counted from 1; week is
 * never set by the constructors and stays 0.
 */
package com.lanbetra.now.bean;

import java.io.Serializable;

public class CustomDate implements Serializable {
    public int year;
    public int month;
    public int day;
    public int week;

    public CustomDate() {
        // Calendar months run 0 to 11, so 1 is added: January gives 0 + 1 = 1.
        this(java.util.Calendar.getInstance().get(java.util.Calendar.YEAR), java.util.Calendar.getInstance().get(java.util.Calendar.MONTH) + 1, java.util.Calendar.getInstance().get(java.util.Calendar.DAY_OF_MONTH));
    }

    public CustomDate(int year, int month, int day) {
        // One step of wrap is applied: (2023, 13, 5) becomes 2024-1-5 and (2023, 0, 5) becomes
        // 2022-12-5; day is stored unchecked.
        if (month > 12) {
            month = 1;
            year++;
        } else if (month < 1) {
            month = 12;
            year--;
        }
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public static CustomDate modifiDayForObject(CustomDate date, int day) {
        return new CustomDate(date.year, date.month, day);
    }

    /**
     * Compares year, month and day only; week is ignored and null gives false.
     */
    public boolean mEquals(CustomDate date) {
        return date != null && year == date.year && month == date.month && day == date.day;
    }
}
