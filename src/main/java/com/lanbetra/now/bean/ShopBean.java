/*
 * Holds one shop item as title, image and detail_url strings. All are null until set, and none is
 * checked or parsed here.
 */
package com.lanbetra.now.bean;

public class ShopBean {
    private String title;
    private String image;
    private String detail_url;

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

    public String getDetail_url() {
        return detail_url;
    }

    public void setDetail_url(String detail_url) {
        this.detail_url = detail_url;
    }
}
