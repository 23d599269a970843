/*
 * Holds an icon address, an icon type and a title as strings with plain accessors.
 */
package com.lanbetra.now.bean;

public class HomeIcon {
    private String icon_url;
    /**
     * A String rather than a number or enum, so no set of allowed values is enforced here.
     */
    private String app_icon_type;
    private String title;

    public String getIcon_url() {
        return icon_url;
    }

    public void setIcon_url(String icon_url) {
        this.icon_url = icon_url;
    }

    public String getApp_icon_type() {
        return app_icon_type;
    }

    public void setApp_icon_type(String app_icon_type) {
        this.app_icon_type = app_icon_type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
