package com.lanbetra.now.bean;

public class NowArticle {
    private int id;
    private String title;
    private String subtitle;
    private String image;
    private String url;
    private int reading_number;
    private String type_new;
    private boolean show_new_flag;
    private int page_id;
    private int category_id;
    private String resource_type;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getImage() {
        return image;
    }

    public String getUrl() {
        return url;
    }

    public int getReading_number() {
        return reading_number;
    }

    public String getType_new() {
        return type_new;
    }

    public boolean isShow_new_flag() {
        return show_new_flag;
    }

    public int getPage_id() {
        return page_id;
    }

    public int getCategory_id() {
        return category_id;
    }

    public String getResource_type() {
        return resource_type;
    }
}
