package com.lanbetra.now.bean;

import java.io.Serializable;

public class MoodLog implements Serializable {
    private int id;
    private String face_name;
    private String title;
    private String content;
    private String content_type;
    private String tags;
    private String large_img;
    private String calendar_img;
    private String created_at;
    private String create_date;
    private String background_start_color;
    private String background_end_color;

    public int getId() {
        return id;
    }

    public String getFace_name() {
        return face_name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContent_type() {
        return content_type;
    }

    public String getTags() {
        return tags;
    }

    public String getLarge_img() {
        return large_img;
    }

    public String getCalendar_img() {
        return calendar_img;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getCreate_date() {
        return create_date;
    }

    public String getBackground_start_color() {
        return background_start_color;
    }

    public String getBackground_end_color() {
        return background_end_color;
    }

    public String getTitle() {
        return title;
    }
}
