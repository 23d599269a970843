/*
 * Carries a set of identifier, title, URL, sharing, price and duration values as private fields
 * behind plain getters and setters, and can go through Java serialization because it implements
 * Serializable and every field is a String or a primitive. No method checks or derives anything,
 * so each getter returns what its setter last stored, or 0, 0.0f or null on a fresh instance. All
 * getters come first and all setters after them, and none depends on another being called first.
 */
package com.lanbetra.now.bean;

import java.io.Serializable;

/**
 * The class declares no serialVersionUID, so Java derives one from its members; adding, removing
 * or retyping a field makes earlier serialized copies unreadable.
 */
public class DayMindfulness implements Serializable {
    private int id;
    /**
     * id and daily_id are separate ints; nothing links them, so setting one leaves the other
     * unchanged.
     */
    private int daily_id;
    private String title;
    private String title_prifix;
    private String playing_background_img;
    /**
     * free is a String, not a boolean, so callers test it by string comparison and must handle
     * null.
     */
    private String free;
    private String url;
    private String share_button_url;
    private String share_title;
    private String share_description;
    private String button_background;
    /**
     * Both prices are floats, which store most decimal fractions only approximately; a value such
     * as 0.1f is not exact, so equality tests on these fields can fail.
     */
    private float price;
    private float coin_price;
    /**
     * duration and pre_duration are plain ints; no unit and no relation between the two is
     * enforced here.
     */
    private int duration;
    private int pre_duration;
    /**
     * category_id with category_title, and page_id with page_title, are set by separate calls, so
     * an id and its title stay in step only if the caller sets both.
     */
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

    public void setId(int id) {
        this.id = id;
    }

    public void setDaily_id(int daily_id) {
        this.daily_id = daily_id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitle_prifix(String title_prifix) {
        this.title_prifix = title_prifix;
    }

    public void setPlaying_background_img(String playing_background_img) {
        this.playing_background_img = playing_background_img;
    }

    public void setFree(String free) {
        this.free = free;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setShare_button_url(String share_button_url) {
        this.share_button_url = share_button_url;
    }

    public void setShare_title(String share_title) {
        this.share_title = share_title;
    }

    public void setShare_description(String share_description) {
        this.share_description = share_description;
    }

    public void setButton_background(String button_background) {
        this.button_background = button_background;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public void setCoin_price(float coin_price) {
        this.coin_price = coin_price;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setPre_duration(int pre_duration) {
        this.pre_duration = pre_duration;
    }

    public void setCategory_id(int category_id) {
        this.category_id = category_id;
    }

    public void setCategory_title(String category_title) {
        this.category_title = category_title;
    }

    public void setPage_id(int page_id) {
        this.page_id = page_id;
    }

    public void setPage_title(String page_title) {
        this.page_title = page_title;
    }
}
