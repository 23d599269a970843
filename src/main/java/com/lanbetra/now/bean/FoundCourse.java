/*
 * Carries a list entry's ids, texts, URLs and state values as private fields with plain getters
 * and setters, and implements Serializable with only ints and Strings as fields. Every getter
 * returns what its setter last stored; a fresh instance reads 0 for ints and null for Strings.
 * categoryName and parentType are accessed the same way but declared last and named in camelCase,
 * and their accessors sit between the other getters and setters.
 */
package com.lanbetra.now.bean;

import java.io.Serializable;

/**
 * Java derives a serialization id from the members since none is declared, so changing the field
 * list makes earlier serialized copies unreadable.
 */
public class FoundCourse implements Serializable {
    /**
     * id, page_id, category_id and course_id are separate ints; nothing here links them, so each
     * must be set on its own.
     */
    private int id;
    private String title;
    private String subtitle;
    private String img;
    private String active_title;
    private String active_description;
    private String shengyu;
    /**
     * type, type_course and parentType are three unrelated Strings; setting one never changes
     * another.
     */
    private String type;
    private String url;
    private int page_id;
    private int category_id;
    private int course_id;
    private String type_course;
    /**
     * status and is_used are ints with no range check, and 0 is both their default and a storable
     * value.
     */
    private int status;
    private String baoming;
    private String content;
    private String tex;
    private String active_state_txt;
    private int is_used;
    /**
     * Named in camelCase unlike the snake_case fields above, so their accessors are
     * getCategoryName and getParentType rather than underscore forms.
     */
    private String categoryName;
    private String parentType;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getImg() {
        return img;
    }

    public String getActive_title() {
        return active_title;
    }

    public String getActive_description() {
        return active_description;
    }

    public String getShengyu() {
        return shengyu;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public int getPage_id() {
        return page_id;
    }

    public int getCategory_id() {
        return category_id;
    }

    public int getCourse_id() {
        return course_id;
    }

    public String getType_course() {
        return type_course;
    }

    public int getStatus() {
        return status;
    }

    public String getBaoming() {
        return baoming;
    }

    public String getContent() {
        return content;
    }

    public String getTex() {
        return tex;
    }

    public String getActive_state_txt() {
        return active_state_txt;
    }

    public int getIs_used() {
        return is_used;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getParentType() {
        return parentType;
    }

    public void setParentType(String parentType) {
        this.parentType = parentType;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setActive_title(String active_title) {
        this.active_title = active_title;
    }

    public void setActive_description(String active_description) {
        this.active_description = active_description;
    }

    public void setShengyu(String shengyu) {
        this.shengyu = shengyu;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setPage_id(int page_id) {
        this.page_id = page_id;
    }

    public void setCategory_id(int category_id) {
        this.category_id = category_id;
    }

    public void setCourse_id(int course_id) {
        this.course_id = course_id;
    }

    public void setType_course(String type_course) {
        this.type_course = type_course;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setBaoming(String baoming) {
        this.baoming = baoming;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setTex(String tex) {
        this.tex = tex;
    }

    public void setActive_state_txt(String active_state_txt) {
        this.active_state_txt = active_state_txt;
    }

    public void setIs_used(int is_used) {
        this.is_used = is_used;
    }
}
