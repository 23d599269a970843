/*
 * Holds summary figures for one class: had_clock, need_clock, join_days and success_user as ints
 * and surplus_money as a double, with plain accessors.
 */
package com.lanbetra.now.bean;

public class MeditationClassSummaryEntity {
    private int had_clock;
    private int join_days;
    private int need_clock;
    private int success_user;
    /**
     * A double here, unlike the int surplus_money in MeditationClassEntity, so a fractional amount
     * parses into this field.
     */
    private double surplus_money;

    public int getHad_clock() {
        return had_clock;
    }

    public int getJoin_days() {
        return join_days;
    }

    public int getNeed_clock() {
        return need_clock;
    }

    public int getSuccess_user() {
        return success_user;
    }

    public double getSurplus_money() {
        return surplus_money;
    }

    public void setHad_clock(int had_clock) {
        this.had_clock = had_clock;
    }

    public void setJoin_days(int join_days) {
        this.join_days = join_days;
    }

    public void setNeed_clock(int need_clock) {
        this.need_clock = need_clock;
    }

    public void setSuccess_user(int success_user) {
        this.success_user = success_user;
    }

    public void setSurplus_money(double surplus_money) {
        this.surplus_money = surplus_money;
    }
}
