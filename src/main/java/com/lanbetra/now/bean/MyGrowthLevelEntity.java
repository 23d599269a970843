/*
 * Holds the data for a growth-level view: a list of daily tasks, a list of level cards, a current
 * index and a rule link, each reached through a plain getter and setter. Two nested static classes
 * describe the list elements: the tasks inherit from CommonBuriedPointEntity and the cards do not.
 * The classes contain no logic. Nothing here checks that values agree with each other. Every field
 * starts at the Java default (0 or null) until a setter runs.
 */
package com.lanbetra.now.bean;

import java.util.List;

public class MyGrowthLevelEntity {

    /**
     * Stored as given; nothing here checks it against the size of level_card, so it may be
     * negative or out of range.
     */
    private int current_index;
    /**
     * Both lists are null until set, so callers must null-check before iterating.
     */
    private List<DailyTaskEntity> daily_task;
    private List<LevelCardEntity> level_card;
    private String level_rule_url;


    public int getCurrent_index() {
        return current_index;
    }

    public List<DailyTaskEntity> getDaily_task() {
        return daily_task;
    }

    public List<LevelCardEntity> getLevel_card() {
        return level_card;
    }

    public String getLevel_rule_url() {
        return level_rule_url;
    }

    public void setCurrent_index(int current_index) {
        this.current_index = current_index;
    }

    /**
     * Keeps the caller's list reference itself, not a copy, so later changes to that list show
     * through getDaily_task().
     */
    public void setDaily_task(List<DailyTaskEntity> daily_task) {
        this.daily_task = daily_task;
    }

    public void setLevel_card(List<LevelCardEntity> level_card) {
        this.level_card = level_card;
    }

    public void setLevel_rule_url(String level_rule_url) {
        this.level_rule_url = level_rule_url;
    }

    /**
     * One entry of daily_task; it also carries whatever state CommonBuriedPointEntity declares,
     * unlike LevelCardEntity.
     */
    public static class DailyTaskEntity extends CommonBuriedPointEntity{

        private int id;
        private String title;
        private String subtitle;
        private String tag;
        /**
         * A raw int code; no method here gives its values a meaning.
         */
        private int status;
        /**
         * Kept as a String, even though id is an int.
         */
        private String lessionsID;

        public int getId() {
            return id;
        }

        public String getLessionsID() {
            return lessionsID;
        }

        public int getStatus() {
            return status;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public String getTag() {
            return tag;
        }

        public String getTitle() {
            return title;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLessionsID(String lessionsID) {
            this.lessionsID = lessionsID;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setSubtitle(String subtitle) {
            this.subtitle = subtitle;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * One entry of level_card; a plain holder with no base class.
     */
    public static class LevelCardEntity {

        private int id;
        private int level;
        private String level_title;
        /**
         * No rule here ties level_score to level_total_score; either may exceed the other.
         */
        private int level_score;
        private String rate_color;
        /**
         * An int flag rather than a boolean, and nothing here keeps it consistent with the outer
         * current_index.
         */
        private int is_current;
        private String bg_img;
        private int level_total_score;
        public int getId() {
            return id;
        }

        public String getBg_img() {
            return bg_img;
        }

        public int getIs_current() {
            return is_current;
        }

        public int getLevel() {
            return level;
        }

        public int getLevel_score() {
            return level_score;
        }

        public String getLevel_title() {
            return level_title;
        }

        public int getLevel_total_score() {
            return level_total_score;
        }

        public String getRate_color() {
            return rate_color;
        }

        public void setBg_img(String bg_img) {
            this.bg_img = bg_img;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIs_current(int is_current) {
            this.is_current = is_current;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public void setLevel_score(int level_score) {
            this.level_score = level_score;
        }

        public void setLevel_title(String level_title) {
            this.level_title = level_title;
        }

        public void setLevel_total_score(int level_total_score) {
            this.level_total_score = level_total_score;
        }

        public void setRate_color(String rate_color) {
            this.rate_color = rate_color;
        }
    }
}
