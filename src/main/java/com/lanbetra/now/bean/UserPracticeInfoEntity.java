/*
 * Mutable, Serializable record of one user's account details: identity strings, registration and
 * login data, coin and payment totals, subscription counts, practice figures and membership period
 * fields. Every member is a private field with an unchecked getter and setter, so nothing is
 * validated, derived or kept consistent across fields. No serialVersionUID is declared, so the
 * runtime computes one from the class structure, and changing any member breaks reading copies
 * serialized before the change. Unset int and double fields read 0; unset Strings read null.
 */
package com.lanbetra.now.bean;

import java.io.Serializable;

/**
 * 用户修行详细信息
 */

public class UserPracticeInfoEntity implements Serializable {

    private int id;
    private String source;
    private String username;
    /**
     * unionid, upid, wx_openid and wx_new_openid are stored independently; the class never links,
     * compares or copies one into another.
     */
    private String unionid;
    private String upid;
    private String wx_openid;
    private String wx_new_openid;
    private int is_wx_reg;
    private String nickname;
    /**
     * Double here but float in UserCenterInfo, so copying this value there narrows it to float's
     * roughly seven significant digits.
     */
    private double coin_count;
    private String platform;
    private String avatar;
    private String gender;
    private String range_age;
    private String range_location;
    private int login_times;
    private int is_manage;
    private int tg_id;
    /**
     * all_nowbi is an int while all_money is a String, so the second must be parsed by callers
     * before any arithmetic.
     */
    private int all_nowbi;
    private String all_money;
    /**
     * Separate from avatar; neither setter touches the other field.
     */
    private String ava;

    /**
     * Subscription counts default to 0, which looks the same as an explicit zero.
     */
    private int month_sub_count;
    private int year_sub_count;

    private String binding;

    /**
     * These accessors appear above the fields they read; Java resolves field names class-wide, so
     * the ordering has no effect.
     */
    public String getEnd_at() {
        return end_at;
    }

    public void setEnd_at(String end_at) {
        this.end_at = end_at;
    }

    public int getUser_practice_num() {
        return user_practice_num;
    }

    public void setUser_practice_num(int user_practice_num) {
        this.user_practice_num = user_practice_num;
    }

    /**
     * end_at and vip_end_at are distinct fields with nothing keeping them in step.
     */
    private String end_at;
    private int user_practice_num;
    private int practice_course_count;
    /**
     * continue_day_count and duration_count are Strings here, while UserCenterInfo stores
     * continue_day_count as int, so moving a value between the two needs an explicit parse, and
     * Integer.parseInt throws NumberFormatException on non-numeric text or null.
     */
    private String continue_day_count;
    private String invit_code;
    private String duration_count;
    private String vip_start_at;
    private String vip_end_at;
    /**
     * Not derived from vip_start_at or vip_end_at; updating one leaves the others as they were.
     */
    private int vip_remain_second;
    /**
     * Held as a String, so callers must compare its text rather than test a boolean.
     */
    private String vip_forever;
    private String created_at;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getUnionid() {
        return unionid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

    public String getUpid() {
        return upid;
    }

    public void setUpid(String upid) {
        this.upid = upid;
    }

    public String getWx_openid() {
        return wx_openid;
    }

    public void setWx_openid(String wx_openid) {
        this.wx_openid = wx_openid;
    }

    public String getWx_new_openid() {
        return wx_new_openid;
    }

    public void setWx_new_openid(String wx_new_openid) {
        this.wx_new_openid = wx_new_openid;
    }

    public int getIs_wx_reg() {
        return is_wx_reg;
    }

    public void setIs_wx_reg(int is_wx_reg) {
        this.is_wx_reg = is_wx_reg;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public double getCoin_count() {
        return coin_count;
    }

    public void setCoin_count(double coin_count) {
        this.coin_count = coin_count;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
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

    public String getRange_location() {
        return range_location;
    }

    public void setRange_location(String range_location) {
        this.range_location = range_location;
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

    public int getTg_id() {
        return tg_id;
    }

    public void setTg_id(int tg_id) {
        this.tg_id = tg_id;
    }

    public int getAll_nowbi() {
        return all_nowbi;
    }

    public void setAll_nowbi(int all_nowbi) {
        this.all_nowbi = all_nowbi;
    }

    public String getAll_money() {
        return all_money;
    }

    public void setAll_money(String all_money) {
        this.all_money = all_money;
    }

    public String getAva() {
        return ava;
    }

    public void setAva(String ava) {
        this.ava = ava;
    }

    public int getPractice_course_count() {
        return practice_course_count;
    }

    public void setPractice_course_count(int practice_course_count) {
        this.practice_course_count = practice_course_count;
    }

    public String getContinue_day_count() {
        return continue_day_count;
    }

    public void setContinue_day_count(String continue_day_count) {
        this.continue_day_count = continue_day_count;
    }

    public String getInvit_code() {
        return invit_code;
    }

    public void setInvit_code(String invit_code) {
        this.invit_code = invit_code;
    }

    public String getDuration_count() {
        return duration_count;
    }

    public void setDuration_count(String duration_count) {
        this.duration_count = duration_count;
    }

    public String getVip_start_at() {
        return vip_start_at;
    }

    public void setVip_start_at(String vip_start_at) {
        this.vip_start_at = vip_start_at;
    }

    public String getVip_end_at() {
        return vip_end_at;
    }

    public void setVip_end_at(String vip_end_at) {
        this.vip_end_at = vip_end_at;
    }

    public int getVip_remain_second() {
        return vip_remain_second;
    }

    public void setVip_remain_second(int vip_remain_second) {
        this.vip_remain_second = vip_remain_second;
    }

    public String getVip_forever() {
        return vip_forever;
    }

    public void setVip_forever(String vip_forever) {
        this.vip_forever = vip_forever;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public int getMonth_sub_count() {
        return month_sub_count;
    }

    public void setMonth_sub_count(int month_sub_count) {
        this.month_sub_count = month_sub_count;
    }

    public int getYear_sub_count() {
        return year_sub_count;
    }

    public void setYear_sub_count(int year_sub_count) {
        this.year_sub_count = year_sub_count;
    }

    public String getBinding() {
        return binding;
    }

    public void setBinding(String binding) {
        this.binding = binding;
    }
}
