package com.lanbetra.now.bean;

import java.io.Serializable;

public class DayMindfulness implements Serializable {
    private int id;
    private int daily_id;
    private String title;
    private String title_prifix;
    private String playing_background_img;
    private String free;
    private String url;
    private String share_button_url;
    private String share_title;
    private String share_description;
    private String button_background;
    private float price;
    private float coin_price;
    private int duration;
    private int pre_duration;
    private int category_id;
    private String category_title;
    private int page_id;
    private String page_title;

    public int getId() {
        return id;
    }

    public int getDaily_id() {
        return daily_id;
    }

    public String getTitle() {
        return title;
    }

    public String getTitle_prifix() {
        return title_prifix;
    }

    public String getPlaying_background_img() {
        return playing_background_img;
    }

    public String getFree() {
        return free;
    }

    public String getUrl() {
        return url;
    }

    public String getShare_button_url() {
        return share_button_url;
    }

    public String getShare_title() {
        return share_title;
    }

    public String getShare_description() {
        return share_description;
    }

    public String getButton_background() {
        return button_background;
    }

    public float getPrice() {
        return price;
    }

    public float getCoin_price() {
        return coin_price;
    }

    public int getDuration() {
        return duration;
    }

    public int getPre_duration() {
        return pre_duration;
    }

    public int getCategory_id() {
        return category_id;
    }

    public String getCategory_title() {
        return category_title;
    }

    public int getPage_id() {
        return page_id;
    }

    public String getPage_title() {
        return page_title;
    }
}
