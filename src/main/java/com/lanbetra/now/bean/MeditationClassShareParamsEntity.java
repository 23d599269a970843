/*
 * Groups four share strings, a title, a description, a link and an image address, each with a
 * plain getter and setter.
 */
package com.lanbetra.now.bean;

public class MeditationClassShareParamsEntity {
    private String title;
    private String desc;
    private String link;
    /**
     * Stored as given; nothing here checks that it or link is a well-formed address.
     */
    private String img_url;

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getLink() {
        return link;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }
}
