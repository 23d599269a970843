package com.lanbetra.now.bean;

public class TrainingCamp {
    private int id;
    private String type;
    private String url;
    private String type_course;
    private int course_id;
    private int page_id;
    private int category_id;
    private String title;
    private String subtitle;
    private String description;
    private String thumb_img;
    private String button_title;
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
}
