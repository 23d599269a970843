/*
 * Groups three nested records, one holding a description with counts, one holding creator details
 * and one holding user details. Each is held by reference and is null until its setter is called.
 * The nested classes are static, so each can be created without an enclosing instance.
 */
package com.lanbetra.now.bean;

/**
 * 冥想课程 排行证书
 */
public class MeditationClassCertificateEntity {

    private Team team;
    private Creator creator;
    private User user;

    public Team getTeam() {
        return team;
    }

    public void setTeam(Team team) {
        this.team = team;
    }

    public Creator getCreator() {
        return creator;
    }

    public void setCreator(Creator creator) {
        this.creator = creator;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    /**
     * Holds a description string, five int values and a double reward; the ints read as 0 when
     * never set.
     */
    public static class Team {

        private String desc;
        private int time_total;
        private int finish_count;
        private int rank;
        private int success_count;
        /**
         * Stored as a double, so a decimal value like 0.1 is held only approximately; compare with
         * a tolerance rather than ==.
         */
        private double reward;
        private int had_clock;

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public int getTime_total() {
            return time_total;
        }

        public void setTime_total(int time_total) {
            this.time_total = time_total;
        }

        public int getFinish_count() {
            return finish_count;
        }

        public void setFinish_count(int finish_count) {
            this.finish_count = finish_count;
        }

        public int getRank() {
            return rank;
        }

        public void setRank(int rank) {
            this.rank = rank;
        }

        public int getSuccess_count() {
            return success_count;
        }

        public void setSuccess_count(int success_count) {
            this.success_count = success_count;
        }

        public double getReward() {
            return reward;
        }

        public void setReward(double reward) {
            this.reward = reward;
        }

        public int getHad_clock() {
            return had_clock;
        }

        public void setHad_clock(int had_clock) {
            this.had_clock = had_clock;
        }
    }

    /**
     * The date is kept as the raw string it was set to and is never parsed here.
     */
    public static class Creator {

        private String date;
        private String nickname;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }
    }

    /**
     * A separate type from Creator even though both have a nickname field; the avatar is kept as
     * the raw string it was set to.
     */
    public static class User {

        private String nickname;
        private String avatar;

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }
    }
}
