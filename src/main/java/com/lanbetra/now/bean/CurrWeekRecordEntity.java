/*
 * Holds a single time String, null until setTime stores a value.
 */
package com.lanbetra.now.bean;

public class CurrWeekRecordEntity {
    private String time;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
