package com.lanbetra.now.bean;

import java.util.List;

public class MeditationTeamRulesEntity {
    private List<StartDate> start_date;
    private Range period;
    private Range user_count;
    private Range pre_money;

    public List<StartDate> getStart_date() {
        return start_date;
    }

    public Range getPeriod() {
        return period;
    }

    public Range getUser_count() {
        return user_count;
    }

    public Range getPre_money() {
        return pre_money;
    }

    public static class StartDate {
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }

    public static class Range {
        private int min;
        private int max;

        public int getMin() {
            return min;
        }

        public int getMax() {
            return max;
        }
    }
}
