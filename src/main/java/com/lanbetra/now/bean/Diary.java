/*
 * Holds a Serializable record with id, title, content and an int create_time, and turns that time
 * into text through two DateUtil formatters.
 */
package com.lanbetra.now.bean;

import com.lanbetra.now.util.DateUtil;

import java.io.Serializable;

public class Diary implements Serializable {
    private int id;
    private String content;
    private int create_time;
    private String title;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getCreate_time() {
        return create_time;
    }

    public void setCreate_time(int create_time) {
        this.create_time = create_time;
    }

    /**
     * Hands create_time and the fixed "HH:mm" pattern to DateUtil.formatEpoch; the text is built
     * on each call, so it follows later setCreate_time calls.
     */
    public String formatCreateTime() {
        return DateUtil.formatEpoch(create_time, "HH:mm");
    }

    public String formatChineseTime() {
        return DateUtil.formatChineseDate(create_time);
    }
}
