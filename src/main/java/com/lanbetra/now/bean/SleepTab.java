package com.lanbetra.now.bean;

import java.util.List;

/**
 * Adds to NoticeTip one category's id, name and type, a new-item flag with a long time value, a
 * notice frequency and a Course list. Each field is a plain value with its own accessor pair.
 */
public class SleepTab extends NoticeTip {
    private int category_id;
    private String category_name;
    private String category_type;
    /**
     * show_new_flag defaults to false and max_new_time to 0 when never set. Nothing here ties the
     * two together.
     */
    private boolean show_new_flag;
    /**
     * A long, so values past 2,147,483,647 fit without overflow.
     */
    private long max_new_time;
    private int notice_frequency;
    /**
     * The list reference is stored and returned as is, so callers share one list. It stays null
     * until setList runs.
     */
    private List<Course> list;

    public int getCategory_id() {
        return category_id;
    }

    public String getCategory_name() {
        return category_name;
    }

    public String getCategory_type() {
        return category_type;
    }

    public boolean isShow_new_flag() {
        return show_new_flag;
    }

    public long getMax_new_time() {
        return max_new_time;
    }

    public int getNotice_frequency() {
        return notice_frequency;
    }

    public void setNotice_frequency(int notice_frequency) {
        this.notice_frequency = notice_frequency;
    }

    public List<Course> getList() {
        return list;
    }

    // The JSON converter fills beans through setters.
    public void setCategory_id(int category_id) {
        this.category_id = category_id;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public void setCategory_type(String category_type) {
        this.category_type = category_type;
    }

    public void setShow_new_flag(boolean show_new_flag) {
        this.show_new_flag = show_new_flag;
    }

    public void setMax_new_time(long max_new_time) {
        this.max_new_time = max_new_time;
    }

    public void setList(List<Course> list) {
        this.list = list;
    }
}
