/*
 * Mutable holder for one user's profile, account, practice counters and membership fields, plus
 * several display strings and URLs. Each private field has a plain getter and setter with no
 * checks, conversion or derived values, so whatever a caller sets comes back unchanged. It
 * implements Serializable without declaring serialVersionUID, so the runtime derives the version
 * from the class shape, and any added, removed or retyped member makes earlier serialized copies
 * unreadable. Until a setter runs, int and float fields read 0 and String fields read null.
 */
package com.lanbetra.now.bean;

import java.io.Serializable;

public class UserCenterInfo implements Serializable {

    /**
     * Defaults to 0, so an unset id cannot be told apart from a real 0 by this field alone.
     */
    private int id;
    private String username;
    private String nickname;
    /**
     * Flag-like values are kept as int, like is_manage below; the class attaches no meaning to
     * them, so tests such as == 1 belong to callers.
     */
    private int is_wx_reg;
    /**
     * Held as float, whereas UserPracticeInfoEntity keeps its coin_count as double; float keeps
     * only about seven significant digits, so a double copied in here is rounded.
     */
    private float coin_count;
    private String avatar;
    private String gender;
    private String range_age;
    private int login_times;
    private int is_manage;
    /**
     * Practice counters are plain ints with no bounds check; negative or inconsistent values are
     * stored as given.
     */
    private int practice_minute_count;
    private int practice_course_count;
    private int continue_day_count;
    /**
     * Dates and times, here and in vip_over_time, start_at and end_at, stay raw Strings; no
     * parsing or format check happens in this class.
     */
    private String created_at;
    private int vip_over_days;
    private String vip_over_time;
    /**
     * vip_status_text and vip_type are free Strings rather than enums, so any value the setter
     * receives is kept.
     */
    private String vip_status_text;
    private String vip_type;
    private String start_at;
    private String end_at;
    /**
     * remain_second is never recomputed from start_at or end_at, so the fields can disagree if
     * only some of them are updated.
     */
    private int remain_second;

    private int coupons_num;

    /**
     * These accessors sit above the field they read; Java resolves field names across the whole
     * class, so the order has no effect.
     */
    public int getUser_practice_num() {
        return user_practice_num;
    }

    public void setUser_practice_num(int user_practice_num) {
        this.user_practice_num = user_practice_num;
    }

    private int user_practice_num;
    /**
     * A String rather than a boolean, so callers must compare its text.
     */
    private String vip_forever;
    private String hello_url;
    private String free_trial;

    /**
     * invit_polite and invit_polite_url are independent; setting one neither sets nor clears the
     * other.
     */
    private String invit_polite;
    private String invit_polite_url;

    private String url;
    /**
     * not_login_msg, ios_not_login_msg and android_not_login_msg are stored separately with no
     * fallback between them, so a null variant stays null even when not_login_msg is set.
     */
    private String not_login_msg;
    private String ios_not_login_msg;
    private String android_not_login_msg;
    private String pendant;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getIs_wx_reg() {
        return is_wx_reg;
    }

    public void setIs_wx_reg(int is_wx_reg) {
        this.is_wx_reg = is_wx_reg;
    }

    public float getCoin_count() {
        return coin_count;
    }

    public void setCoin_count(float coin_count) {
        this.coin_count = coin_count;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getRange_age() {
        return range_age;
    }

    public void setRange_age(String range_age) {
        this.range_age = range_age;
    }

    public int getLogin_times() {
        return login_times;
    }

    public void setLogin_times(int login_times) {
        this.login_times = login_times;
    }

    public int getIs_manage() {
        return is_manage;
    }

    public void setIs_manage(int is_manage) {
        this.is_manage = is_manage;
    }

    public String getEnd_at() {
        return end_at;
    }

    public void setEnd_at(String end_at) {
        this.end_at = end_at;
    }

    public int getPractice_minute_count() {
        return practice_minute_count;
    }

    public void setPractice_minute_count(int practice_minute_count) {
        this.practice_minute_count = practice_minute_count;
    }

    public int getPractice_course_count() {
        return practice_course_count;
    }

    public void setPractice_course_count(int practice_course_count) {
        this.practice_course_count = practice_course_count;
    }

    public int getContinue_day_count() {
        return continue_day_count;
    }

    public void setContinue_day_count(int continue_day_count) {
        this.continue_day_count = continue_day_count;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public int getVip_over_days() {
        return vip_over_days;
    }

    public void setVip_over_days(int vip_over_days) {
        this.vip_over_days = vip_over_days;
    }

    public String getVip_over_time() {
        return vip_over_time;
    }

    public void setVip_over_time(String vip_over_time) {
        this.vip_over_time = vip_over_time;
    }

    public String getVip_status_text() {
        return vip_status_text;
    }

    public void setVip_status_text(String vip_status_text) {
        this.vip_status_text = vip_status_text;
    }

    public String getVip_type() {
        return vip_type;
    }

    public void setVip_type(String vip_type) {
        this.vip_type = vip_type;
    }

    public String getStart_at() {
        return start_at;
    }

    public void setStart_at(String start_at) {
        this.start_at = start_at;
    }

    public int getRemain_second() {
        return remain_second;
    }

    public void setRemain_second(int remain_second) {
        this.remain_second = remain_second;
    }

    public String getVip_forever() {
        return vip_forever;
    }

    public void setVip_forever(String vip_forever) {
        this.vip_forever = vip_forever;
    }

    public String getHello_url() {
        return hello_url;
    }

    public void setHello_url(String hello_url) {
        this.hello_url = hello_url;
    }

    public String getFree_trial() {
        return free_trial;
    }

    public void setFree_trial(String free_trial) {
        this.free_trial = free_trial;
    }

    public int getCoupons_num() {
        return coupons_num;
    }

    public void setCoupons_num(int coupons_num) {
        this.coupons_num = coupons_num;
    }

    public String getInvit_polite() {
        return invit_polite;
    }

    public void setInvit_polite(String invit_polite) {
        this.invit_polite = invit_polite;
    }

    public String getInvit_polite_url() {
        return invit_polite_url;
    }

    public void setInvit_polite_url(String invit_polite_url) {
        this.invit_polite_url = invit_polite_url;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getNot_login_msg() {
        return not_login_msg;
    }

    public void setNot_login_msg(String not_login_msg) {
        this.not_login_msg = not_login_msg;
    }

    public String getIos_not_login_msg() {
        return ios_not_login_msg;
    }

    public void setIos_not_login_msg(String ios_not_login_msg) {
        this.ios_not_login_msg = ios_not_login_msg;
    }

    public String getAndroid_not_login_msg() {
        return android_not_login_msg;
    }

    public void setAndroid_not_login_msg(String android_not_login_msg) {
        this.android_not_login_msg = android_not_login_msg;
    }

    public String getPendant() {
        return pendant;
    }

    public void setPendant(String pendant) {
        this.pendant = pendant;
    }
}
