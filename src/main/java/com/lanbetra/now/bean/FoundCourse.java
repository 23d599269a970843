package com.lanbetra.now.bean;

import java.io.Serializable;

public class FoundCourse implements Serializable {
    private int id;
    private String title;
    private String subtitle;
    private String img;
    private String active_title;
    private String active_description;
    private String shengyu;
    private String type;
    private String url;
    private int page_id;
    private int category_id;
    private int course_id;
    private String type_course;
    private int status;
    private String baoming;
    private String content;
    private String tex;
    private String active_state_txt;
    private int is_used;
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
}
