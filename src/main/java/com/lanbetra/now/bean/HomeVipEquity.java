/*
 * Pairs a title with an image string; both have a plain getter and setter and stay null until set.
 */
package com.lanbetra.now.bean;

public class HomeVipEquity {
    private String title;
    private String image;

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
}
