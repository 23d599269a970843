/*
 * Describes team rules as a list of start date options plus three min and max ranges for period,
 * user count and pre_money. The nested StartDate and Range classes are static, so they are built
 * and used without an outer instance.
 */
package com.lanbetra.now.bean;

import java.util.List;

public class MeditationTeamRulesEntity {
    /**
     * Null until set; the options keep whatever order the caller's list has.
     */
    private List<StartDate> start_date;
    private Range period;
    private Range user_count;
    private Range pre_money;

    public List<StartDate> getStart_date() {
        return start_date;
    }

    public void setStart_date(List<StartDate> start_date) {
        this.start_date = start_date;
    }

    public Range getPeriod() {
        return period;
    }

    public void setPeriod(Range period) {
        this.period = period;
    }

    public Range getUser_count() {
        return user_count;
    }

    public void setUser_count(Range user_count) {
        this.user_count = user_count;
    }

    public Range getPre_money() {
        return pre_money;
    }

    public void setPre_money(Range pre_money) {
        this.pre_money = pre_money;
    }

    public static class StartDate {
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Range does not check that min is no greater than max, so a Range with min 5 and max 2 is
     * stored as given; both bounds read 0 until set.
     */
    public static class Range {
        private int min;
        private int max;

        public int getMin() {
            return min;
        }

        public void setMin(int min) {
            this.min = min;
        }

        public int getMax() {
            return max;
        }

        public void setMax(int max) {
            this.max = max;
        }
    }
}
