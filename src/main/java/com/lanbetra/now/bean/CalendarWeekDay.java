/*
 * Holds a year, month, day and a data string, all fixed by the constructor because the class has
 * no setters.
 */
package com.lanbetra.now.bean;

public class CalendarWeekDay {
    private int year;
    private int month;
    private int day;
    /**
     * data is stored as given, with no check that it matches the three numbers.
     */
    private String data;

    public CalendarWeekDay(int year, int month, int day, String data) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.data = data;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    public String getData() {
        return data;
    }
}
