/*
 * Holds a tab's title and two icon addresses, one for the normal state and one for the selected
 * state. All three are null until their setters run.
 */
package com.lanbetra.now.bean;

public class TabHostBean {
    private String title;
    private String iconUrl;
    private String iconSelectUrl;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getIconSelectUrl() {
        return iconSelectUrl;
    }

    public void setIconSelectUrl(String iconSelectUrl) {
        this.iconSelectUrl = iconSelectUrl;
    }
}
