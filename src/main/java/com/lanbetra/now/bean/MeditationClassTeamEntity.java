/*
 * Holds the team section of a class detail: descriptive text, counters, status codes for the team
 * and for the current user, a rule URL and a list of clock_log strings. Gson fills it, with
 * headimgurl mapped onto headImgUrl. clone() copies it, duplicating the field values but not the
 * list they point to.
 */
package com.lanbetra.now.bean;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MeditationClassTeamEntity implements Cloneable {
    private String creator_name;
    /**
     * data_title and date_title are separate fields; each maps to its own JSON key, so they are
     * not interchangeable.
     */
    private String data_title;
    private String date_title;
    private String description;
    private int had_clock;
    @SerializedName("headimgurl")
    private String headImgUrl;
    private int is_my_join;
    private int join_count;
    private int max_user;
    private int need_clock;
    private String rule_url;
    private int status;
    private String status_title;
    private int surplus_day;
    private String title;
    /**
     * A double, unlike the int total_money in MeditationClassEntity.
     */
    private double total_money;
    private int type;
    /**
     * Null when the key is absent, so code that iterates it must check first.
     */
    private List<String> clock_log;

    /**
     * my_status and its desc and title strings sit apart from status and status_title, so
     * team-level and user-level state are read separately.
     */
    private int my_status;
    private String my_status_desc;
    private String my_status_title;

    /**
     * Object.clone copies each field value: ints and doubles are duplicated, while the strings and
     * clock_log stay shared references, so changing the clone's list also changes the original's.
     * Because the class implements Cloneable, super.clone does not throw here. The cast holds
     * because super.clone keeps the runtime class.
     */
    @NonNull
    @Override
    public Object clone() throws CloneNotSupportedException {
        MeditationClassTeamEntity classEntity = null;
        try {
            classEntity = (MeditationClassTeamEntity) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }

        return classEntity;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it reach this object and
     * any clone sharing it.
     */
    public List<String> getClock_log() {
        return clock_log;
    }

    public String getCreator_name() {
        return creator_name;
    }

    public String getData_title() {
        return data_title;
    }

    public String getDate_title() {
        return date_title;
    }

    public String getDescription() {
        return description;
    }

    public int getHad_clock() {
        return had_clock;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public int getIs_my_join() {
        return is_my_join;
    }

    public int getJoin_count() {
        return join_count;
    }

    public int getMax_user() {
        return max_user;
    }

    public int getMy_status() {
        return my_status;
    }

    public String getMy_status_desc() {
        return my_status_desc;
    }

    public String getMy_status_title() {
        return my_status_title;
    }

    public int getNeed_clock() {
        return need_clock;
    }

    public String getRule_url() {
        return rule_url;
    }

    public int getStatus() {
        return status;
    }

    public String getStatus_title() {
        return status_title;
    }

    public int getSurplus_day() {
        return surplus_day;
    }

    public String getTitle() {
        return title;
    }

    public double getTotal_money() {
        return total_money;
    }

    public int getType() {
        return type;
    }

    /**
     * Stores the caller's list as is, so later changes to that list show up here.
     */
    public void setClock_log(List<String> clock_log) {
        this.clock_log = clock_log;
    }

    public void setCreator_name(String creator_name) {
        this.creator_name = creator_name;
    }

    public void setData_title(String data_title) {
        this.data_title = data_title;
    }

    public void setDate_title(String date_title) {
        this.date_title = date_title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setHad_clock(int had_clock) {
        this.had_clock = had_clock;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public void setIs_my_join(int is_my_join) {
        this.is_my_join = is_my_join;
    }

    public void setJoin_count(int join_count) {
        this.join_count = join_count;
    }

    public void setMax_user(int max_user) {
        this.max_user = max_user;
    }

    public void setMy_status(int my_status) {
        this.my_status = my_status;
    }

    public void setMy_status_desc(String my_status_desc) {
        this.my_status_desc = my_status_desc;
    }

    public void setMy_status_title(String my_status_title) {
        this.my_status_title = my_status_title;
    }

    public void setNeed_clock(int need_clock) {
        this.need_clock = need_clock;
    }

    public void setRule_url(String rule_url) {
        this.rule_url = rule_url;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatus_title(String status_title) {
        this.status_title = status_title;
    }

    public void setSurplus_day(int surplus_day) {
        this.surplus_day = surplus_day;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotal_money(double total_money) {
        this.total_money = total_money;
    }

    public void setType(int type) {
        this.type = type;
    }
}
