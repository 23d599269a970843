/*
 * Holds one live entry: id, title, image and url strings, a numeric count, a tag, and page and
 * category ids. Each field has a plain getter and setter with no validation, so any int, including
 * a negative one, is accepted.
 */
package com.lanbetra.now.bean;

public class Live {
    private int id;
    private String title;
    private String image;
    private String url;
    /**
     * Stored as an int, so values above 2147483647 cannot be held; it reads 0 until setNumber is
     * called.
     */
    private int number;
    private String tag;
    private int page_id;
    private int category_id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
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
}
