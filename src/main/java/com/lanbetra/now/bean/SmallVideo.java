/*
 * Holds one short video entry: its title, thumbnail and media path texts, a course tag, a new
 * flag, and the page and category it belongs to by id and by title. It is Serializable, and every
 * field is a primitive or a string, so the whole entry serializes without further types.
 */
package com.lanbetra.now.bean;

import java.io.Serializable;

public class SmallVideo implements Serializable {
    private int id;
    private String title;
    private String thumb;
    private String media_path;
    private String course_tag;
    /**
     * The getter is isIs_new because bean naming puts "is" before the capitalised field name. The
     * flag defaults to false.
     */
    private boolean is_new;
    /**
     * page_id and category_id are ints that default to 0. page_title and category_title are
     * separate strings, and the class keeps no check that each id and title pair agree.
     */
    private int page_id;
    private int category_id;
    private String page_title;
    private String category_title;
    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getMedia_path() {
        return media_path;
    }

    public void setMedia_path(String media_path) {
        this.media_path = media_path;
    }

    public String getCourse_tag() {
        return course_tag;
    }

    public void setCourse_tag(String course_tag) {
        this.course_tag = course_tag;
    }

    public boolean isIs_new() {
        return is_new;
    }

    public void setIs_new(boolean is_new) {
        this.is_new = is_new;
    }

    public int getPage_id() {
        return page_id;
    }

    public void setPage_id(int page_id) {
        this.page_id = page_id;
    }

    public int getCategory_id() {
        return category_id;
    }

    public void setCategory_id(int category_id) {
        this.category_id = category_id;
    }

    public String getPage_title() {
        return page_title;
    }

    public void setPage_title(String page_title) {
        this.page_title = page_title;
    }

    public String getCategory_title() {
        return category_title;
    }

    public void setCategory_title(String category_title) {
        this.category_title = category_title;
    }
}
