/*
 * Serializable state for one day entry: a day string, a count and three selection flags that are
 * stored independently, so nothing here stops more than one flag being true at once.
 */
package com.lanbetra.now.bean;

import java.io.Serializable;

public class WeekDay implements Serializable {
    private String day;
    private boolean isNextSelect;
    private boolean isCurrSelect;
    private boolean isPreSelect;
    private int practiceCount;

    public boolean isCurrSelect() {
        return isCurrSelect;
    }

    public int getPracticeCount() {
        return practiceCount;
    }

    public void setPracticeCount(int practiceCount) {
        this.practiceCount = practiceCount;
    }

    public boolean isPreSelect() {
        return isPreSelect;
    }

    /**
     * Setters drop the "is" prefix of the field name, so JavaBeans introspection sees the
     * properties preSelect, nextSelect and currSelect.
     */
    public void setPreSelect(boolean preSelect) {
        isPreSelect = preSelect;
    }

    public boolean isNextSelect() {
        return isNextSelect;
    }

    public void setNextSelect(boolean nextSelect) {
        isNextSelect = nextSelect;
    }

    public void setCurrSelect(boolean currSelect) {
        isCurrSelect = currSelect;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }
}
