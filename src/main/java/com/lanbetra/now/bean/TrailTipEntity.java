/*
 * Holds a title and a subtitle string, both null until set, with plain accessors.
 */
package com.lanbetra.now.bean;

public class TrailTipEntity {
    private String title;
    private String subtitle;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }
}
