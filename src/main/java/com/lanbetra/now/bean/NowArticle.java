/*
 * Holds one article entry: id, title, subtitle, image and url strings, a reading count, a type_new
 * string, a show_new_flag boolean, page and category ids and a resource type. Each field is stored
 * exactly as given by its setter with no validation.
 */
package com.lanbetra.now.bean;

public class NowArticle {
    private int id;
    private String title;
    private String subtitle;
    private String image;
    private String url;
    /**
     * An int that reads 0 until set; nothing here stops it from being negative.
     */
    private int reading_number;
    /**
     * type_new and show_new_flag are independent: setting one does not update the other, so a
     * type_new string can be stored while the flag stays false.
     */
    private String type_new;
    private boolean show_new_flag;
    private int page_id;
    private int category_id;
    /**
     * A free-form String, so no fixed set of resource types is enforced.
     */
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

    public void setId(int id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setReading_number(int reading_number) {
        this.reading_number = reading_number;
    }

    public void setType_new(String type_new) {
        this.type_new = type_new;
    }

    public void setShow_new_flag(boolean show_new_flag) {
        this.show_new_flag = show_new_flag;
    }

    public void setPage_id(int page_id) {
        this.page_id = page_id;
    }

    public void setCategory_id(int category_id) {
        this.category_id = category_id;
    }

    public void setResource_type(String resource_type) {
        this.resource_type = resource_type;
    }
}
