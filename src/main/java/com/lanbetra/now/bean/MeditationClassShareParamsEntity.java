package com.lanbetra.now.bean;

public class MeditationClassShareParamsEntity {
    private String title;
    private String desc;
    private String link;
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
}
