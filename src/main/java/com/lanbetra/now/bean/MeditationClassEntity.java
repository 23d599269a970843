/*
 * Carries one meditation class record as flat fields for Gson to fill, with a getter and setter
 * per field and no logic between them. Counts, money amounts and flags are plain ints and dates
 * stay as strings, so any parsing, formatting or unit handling happens in the code that reads
 * them. Instances also serve as the elements of the lists in MeditationClassListEntity.
 */
package com.lanbetra.now.bean;

import com.google.gson.annotations.SerializedName;

public class MeditationClassEntity {
    /**
     * Timestamp text kept exactly as received; nothing in this class parses, compares or validates
     * it.
     */
    private String create_at;
    private int creator_uid;
    private String data_title;
    private String description;
    private String end_date;
    private int fail_user;
    private int had_clock;
    /**
     * Maps the JSON key headimgurl onto a camelCase field; every other field relies on its Java
     * name matching its key, so renaming one of them stops it from being filled and leaves it at 0
     * or null.
     */
    @SerializedName("headimgurl")
    private String headImgUrl;
    private int id;
    /**
     * Flags here are ints rather than booleans, so the data may carry numeric codes; a missing key
     * leaves the field at 0.
     */
    private int is_my_meditation;
    private int is_paid;
    private int max_user;
    private int need_clock;
    /**
     * Money amounts in this class are ints, while MeditationClassSummaryEntity and
     * MeditationClassTeamEntity hold theirs as double, so a fractional amount cannot be stored in
     * these fields.
     */
    private int per_money;
    private int status;
    private String status_title;
    private int success_user;
    private int team_status;
    private String title;
    private int total_money;
    private int total_user;

    /**
     * type and user_status are bare codes; nothing here limits their range or maps them to
     * meanings.
     */
    private int type;
    private int user_status;


    /**
     * period, clock_count and the money fields below follow the same rule as the rest: Gson sets
     * each one when its key is present, otherwise it stays 0.
     */
    private int period;

    private int clock_count;

    private int surplus_money;
    private int clock_minute;
    private int refund_money;

    /**
     * start_date is a string like end_date, so ordering or comparing the two needs parsing outside
     * this class.
     */
    private String start_date;

    /**
     * Accessors from here on only read or assign; none copies, checks or converts a value.
     */
    public int getClock_count() {
        return clock_count;
    }

    public int getClock_minute() {
        return clock_minute;
    }

    public String getCreate_at() {
        return create_at;
    }

    public int getCreator_uid() {
        return creator_uid;
    }

    public String getData_title() {
        return data_title;
    }

    public String getDescription() {
        return description;
    }

    public String getEnd_date() {
        return end_date;
    }

    public int getFail_user() {
        return fail_user;
    }

    public int getHad_clock() {
        return had_clock;
    }

    /**
     * Returns the value parsed from the headimgurl key, or null when that key was absent.
     */
    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public int getId() {
        return id;
    }

    public int getIs_my_meditation() {
        return is_my_meditation;
    }

    public int getIs_paid() {
        return is_paid;
    }

    public int getMax_user() {
        return max_user;
    }

    public int getNeed_clock() {
        return need_clock;
    }

    public int getPer_money() {
        return per_money;
    }

    public int getPeriod() {
        return period;
    }

    public int getRefund_money() {
        return refund_money;
    }

    public String getStart_date() {
        return start_date;
    }

    public int getStatus() {
        return status;
    }

    public String getStatus_title() {
        return status_title;
    }

    public int getSuccess_user() {
        return success_user;
    }

    public int getSurplus_money() {
        return surplus_money;
    }

    public int getTeam_status() {
        return team_status;
    }

    public String getTitle() {
        return title;
    }

    public int getTotal_money() {
        return total_money;
    }

    public int getTotal_user() {
        return total_user;
    }

    public int getType() {
        return type;
    }

    public int getUser_status() {
        return user_status;
    }

    public void setClock_count(int clock_count) {
        this.clock_count = clock_count;
    }

    public void setClock_minute(int clock_minute) {
        this.clock_minute = clock_minute;
    }

    public void setCreate_at(String create_at) {
        this.create_at = create_at;
    }

    public void setCreator_uid(int creator_uid) {
        this.creator_uid = creator_uid;
    }

    public void setData_title(String data_title) {
        this.data_title = data_title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    public void setFail_user(int fail_user) {
        this.fail_user = fail_user;
    }

    public void setHad_clock(int had_clock) {
        this.had_clock = had_clock;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIs_my_meditation(int is_my_meditation) {
        this.is_my_meditation = is_my_meditation;
    }

    public void setIs_paid(int is_paid) {
        this.is_paid = is_paid;
    }

    public void setMax_user(int max_user) {
        this.max_user = max_user;
    }

    public void setNeed_clock(int need_clock) {
        this.need_clock = need_clock;
    }

    public void setPer_money(int per_money) {
        this.per_money = per_money;
    }

    public void setPeriod(int period) {
        this.period = period;
    }

    public void setRefund_money(int refund_money) {
        this.refund_money = refund_money;
    }

    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatus_title(String status_title) {
        this.status_title = status_title;
    }

    public void setSuccess_user(int success_user) {
        this.success_user = success_user;
    }

    public void setSurplus_money(int surplus_money) {
        this.surplus_money = surplus_money;
    }

    public void setTeam_status(int team_status) {
        this.team_status = team_status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotal_money(int total_money) {
        this.total_money = total_money;
    }

    public void setTotal_user(int total_user) {
        this.total_user = total_user;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUser_status(int user_status) {
        this.user_status = user_status;
    }
}
