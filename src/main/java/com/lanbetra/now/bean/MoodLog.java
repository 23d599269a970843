/*
 * Holds one mood log record: id, face name, title, content with a content type, tags, two image
 * strings, two date strings and start and end background colors. It is Serializable, and since
 * every field is an int or String it serializes with no further conditions. Each field has a plain
 * getter and setter with no validation or conversion.
 */
package com.lanbetra.now.bean;

import java.io.Serializable;

public class MoodLog implements Serializable {
    private int id;
    private String face_name;
    private String title;
    private String content;
    private String content_type;
    /**
     * Tags are held as one String, not a list, so this class does no splitting into separate tags.
     */
    private String tags;
    /**
     * large_img and calendar_img are two separate image strings, each set on its own.
     */
    private String large_img;
    private String calendar_img;
    /**
     * created_at and create_date are two independent strings; neither is parsed or derived from
     * the other, and both stay null until set.
     */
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

    public void setId(int id) {
        this.id = id;
    }

    public void setFace_name(String face_name) {
        this.face_name = face_name;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent_type(String content_type) {
        this.content_type = content_type;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public void setLarge_img(String large_img) {
        this.large_img = large_img;
    }

    public void setCalendar_img(String calendar_img) {
        this.calendar_img = calendar_img;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setCreate_date(String create_date) {
        this.create_date = create_date;
    }

    public void setBackground_start_color(String background_start_color) {
        this.background_start_color = background_start_color;
    }

    public void setBackground_end_color(String background_end_color) {
        this.background_end_color = background_end_color;
    }
}
