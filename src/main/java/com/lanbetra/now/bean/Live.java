package com.lanbetra.now.bean;

public class Live {
    private int id;
    private String title;
    private String image;
    private String url;
    private int number;
    private String tag;
    private int page_id;
    private int category_id;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getUrl() {
        return url;
    }

    public int getNumber() {
        return number;
    }

    public String getTag() {
        return tag;
    }

    public int getPage_id() {
        return page_id;
    }

    public int getCategory_id() {
        return category_id;
    }
}
