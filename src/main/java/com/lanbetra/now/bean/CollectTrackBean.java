package com.lanbetra.now.bean;

import java.io.Serializable;

public class CollectTrackBean implements Serializable {
    private int id;
    private int course_id;
    private int section_id;
    private String title;
    private String section_title;
    private String thumb_img;
    private int category_id;
    private int page_id;
    private int status;
    private String page_title;
    private String category_title;

    public int getId() {
        return id;
    }

    public int getCourse_id() {
        return course_id;
    }

    public int getSection_id() {
        return section_id;
    }

    public String getTitle() {
        return title;
    }

    public String getSection_title() {
        return section_title;
    }

    public String getThumb_img() {
        return thumb_img;
    }

    public int getCategory_id() {
        return category_id;
    }

    public int getPage_id() {
        return page_id;
    }

    public int getStatus() {
        return status;
    }

    public String getPage_title() {
        return page_title;
    }

    public String getCategory_title() {
        return category_title;
    }
}
