/*
 * Plain holder for the seven membership rights, with the same field names and types as the objects
 * User embeds. It has no Room annotations, so it is neither a table nor part of one. Every field
 * stays null until its setter runs, and toString prints each one through the rights class's own
 * toString, showing null for any unset field.
 */
package com.lanbetra.now.bean;

public class UserVipRight {
    /**
     * now_vip is the only one whose is_vip flag is a primitive boolean; the others use Boolean and
     * can report null.
     */
    private VipNowRight now_vip;
    private VipYogaRight yoga;
    private VipExpandRight excellent;
    private VipBookRight book;
    private VipSportRight now_sport;
    private VipTrainingCampRight training_camp;
    private VipWoodenFishRight wooden_fish;

    public VipBookRight getBook() {
        return book;
    }

    public VipExpandRight getExcellent() {
        return excellent;
    }

    public VipSportRight getNow_sport() {
        return now_sport;
    }

    public VipNowRight getNow_vip() {
        return now_vip;
    }

    public VipTrainingCampRight getTraining_camp() {
        return training_camp;
    }

    public VipWoodenFishRight getWooden_fish() {
        return wooden_fish;
    }

    public VipYogaRight getYoga() {
        return yoga;
    }

    public void setBook(VipBookRight book) {
        this.book = book;
    }

    public void setExcellent(VipExpandRight excellent) {
        this.excellent = excellent;
    }

    public void setNow_sport(VipSportRight now_sport) {
        this.now_sport = now_sport;
    }

    public void setNow_vip(VipNowRight now_vip) {
        this.now_vip = now_vip;
    }

    public void setTraining_camp(VipTrainingCampRight training_camp) {
        this.training_camp = training_camp;
    }

    public void setWooden_fish(VipWoodenFishRight wooden_fish) {
        this.wooden_fish = wooden_fish;
    }

    public void setYoga(VipYogaRight yoga) {
        this.yoga = yoga;
    }

    @Override
    public String toString() {
        return "UserVipRight{" +
                "now_vip=" + now_vip +
                ", yoga=" + yoga +
                ", excellent=" + excellent +
                ", book=" + book +
                ", now_sport=" + now_sport +
                ", training_camp=" + training_camp +
                ", wooden_fish=" + wooden_fish +
                '}';
    }

}
