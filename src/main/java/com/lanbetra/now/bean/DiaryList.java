/*
 * Holds an int named daily and a list of DiaryGroup objects. The list is returned as stored, or
 * null when it was never set.
 */
package com.lanbetra.now.bean;

import java.util.List;

public class DiaryList {
    private int daily;
    private List<DiaryGroup> list;

    public int getDaily() {
        return daily;
    }

    public List<DiaryGroup> getList() {
        return list;
    }

    public void setDaily(int daily) {
        this.daily = daily;
    }

    public void setList(List<DiaryGroup> list) {
        this.list = list;
    }
}
