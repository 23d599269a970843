/*
 * Groups diary entries under an id, a date, a total and a creation time, and can render that
 * creation time as a formatted date. The entries sit in a CopyOnWriteArrayList. Iterating over
 * getCell() therefore reads a snapshot and does not throw ConcurrentModificationException if the
 * list changes meanwhile.
 */
package com.lanbetra.now.bean;

import com.lanbetra.now.util.DateUtil;

import java.util.concurrent.CopyOnWriteArrayList;

public class DiaryGroup {
    private int id;
    private int date;
    private int total;
    private int create_time;
    private CopyOnWriteArrayList<Diary> cell;

    /**
     * Passes the stored int create_time to DateUtil.formatChineseDate and returns that result
     * unchanged.
     */
    public String formatCreateTime(){
        return DateUtil.formatChineseDate(getCreate_time());
    }

    public CopyOnWriteArrayList<Diary> getCell() {
        return cell;
    }

    public int getCreate_time() {
        return create_time;
    }

    public int getDate() {
        return date;
    }

    public int getId() {
        return id;
    }

    public int getTotal() {
        return total;
    }

    public void setCell(CopyOnWriteArrayList<Diary> cell) {
        this.cell = cell;
    }

    public void setCreate_time(int create_time) {
        this.create_time = create_time;
    }

    public void setDate(int date) {
        this.date = date;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    @Override
    public String toString() {
        // Appends the cell list through its own toString, which in turn calls toString on each
        // Diary in it.
        return "DiaryGroup{" +
                "id=" + id +
                ", date=" + date +
                ", total=" + total +
                ", create_time=" + create_time +
                ", cell=" + cell +
                '}';
    }
}
