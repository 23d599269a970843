/*
 * Describes one class entry as a Gson-filled bean with id, title, date text, a status code with
 * its title and an avatar URL, exposed through paired accessors with no logic.
 */
package com.lanbetra.now.bean;

import com.google.gson.annotations.SerializedName;

public class MeditationClassJoinEntity {
    /**
     * Spelled date_title, unlike data_title in MeditationClassEntity; each name is filled only
     * from a JSON key spelled the same way.
     */
    private String date_title;

    /**
     * The only field in this class whose JSON key differs from its Java name.
     */
    @SerializedName("headimgurl")
    private String headImgUrl;
    private int id;
    private int status;
    private String status_title;
    private String title;

    public String getDate_title() {
        return date_title;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public int getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    public String getStatus_title() {
        return status_title;
    }

    public String getTitle() {
        return title;
    }

    public void setDate_title(String date_title) {
        this.date_title = date_title;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatus_title(String status_title) {
        this.status_title = status_title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
