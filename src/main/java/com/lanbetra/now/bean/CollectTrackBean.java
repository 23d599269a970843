/*
 * Serializable, mutable record of one saved entry: its own id, plus course, section, category and
 * page ids and their titles, an image address and an int status. The accessors store and return
 * values unchanged.
 */
package com.lanbetra.now.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape; adding or removing a
 * field breaks reading of instances serialized before the change.
 */
public class CollectTrackBean implements Serializable {
    private int id;
    /**
     * id, course_id, section_id, category_id and page_id are independent ints; nothing here checks
     * that they agree with one another or with the titles.
     */
    private int course_id;
    private int section_id;
    private String title;
    private String section_title;
    private String thumb_img;
    private int category_id;
    private int page_id;
    /**
     * status is an int whose values this class does not interpret.
     */
    private int status;
    private String page_title;
    private String category_title;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCourse_id() {
        return course_id;
    }

    public void setCourse_id(int course_id) {
        this.course_id = course_id;
    }

    public int getSection_id() {
        return section_id;
    }

    public void setSection_id(int section_id) {
        this.section_id = section_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSection_title() {
        return section_title;
    }

    public void setSection_title(String section_title) {
        this.section_title = section_title;
    }

    public String getThumb_img() {
        return thumb_img;
    }

    public void setThumb_img(String thumb_img) {
        this.thumb_img = thumb_img;
    }

    public int getCategory_id() {
        return category_id;
    }

    public void setCategory_id(int category_id) {
        this.category_id = category_id;
    }

    public int getPage_id() {
        return page_id;
    }

    public void setPage_id(int page_id) {
        this.page_id = page_id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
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
