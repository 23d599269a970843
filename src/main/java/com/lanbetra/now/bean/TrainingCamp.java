/*
 * Holds one camp or course entry: its own id plus course, page and category ids, two type strings,
 * a url, display texts, a thumbnail, a button title, and two strings named baoming and tex. All
 * fields are plain values whose getters are grouped ahead of their setters, with no logic.
 */
package com.lanbetra.now.bean;

public class TrainingCamp {
    private int id;
    /**
     * type and type_course are free text. No values for them are declared in this class.
     */
    private String type;
    /**
     * url is stored unchecked and stays null until set.
     */
    private String url;
    private String type_course;
    /**
     * course_id, page_id and category_id each default to 0 when never set. A 0 here cannot be told
     * apart from an id that really is 0.
     */
    private int course_id;
    private int page_id;
    private int category_id;
    private String title;
    private String subtitle;
    private String description;
    private String thumb_img;
    private String button_title;
    /**
     * baoming and tex are plain strings that are read and written as they stand. Nothing here
     * parses them.
     */
    private String baoming;
    private String tex;

    public int getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public String getType_course() {
        return type_course;
    }

    public int getCourse_id() {
        return course_id;
    }

    public int getPage_id() {
        return page_id;
    }

    public int getCategory_id() {
        return category_id;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getDescription() {
        return description;
    }

    public String getThumb_img() {
        return thumb_img;
    }

    public String getButton_title() {
        return button_title;
    }

    public String getBaoming() {
        return baoming;
    }

    public String getTex() {
        return tex;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setType_course(String type_course) {
        this.type_course = type_course;
    }

    public void setCourse_id(int course_id) {
        this.course_id = course_id;
    }

    public void setPage_id(int page_id) {
        this.page_id = page_id;
    }

    public void setCategory_id(int category_id) {
        this.category_id = category_id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setThumb_img(String thumb_img) {
        this.thumb_img = thumb_img;
    }

    public void setButton_title(String button_title) {
        this.button_title = button_title;
    }

    public void setBaoming(String baoming) {
        this.baoming = baoming;
    }

    public void setTex(String tex) {
        this.tex = tex;
    }
}
