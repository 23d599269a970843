/*
 * Holds a privilege entry with a title, an icon string and a details url, each with a plain getter
 * and setter and each null until set.
 */
package com.lanbetra.now.bean;

public class Privilege {
    private String title;
    private String icon;
    private String details_url;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getDetails_url() {
        return details_url;
    }

    public void setDetails_url(String details_url) {
        this.details_url = details_url;
    }
}
