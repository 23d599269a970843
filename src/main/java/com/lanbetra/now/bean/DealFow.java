/*
 * Groups a month label with a list of DealFowBean entries, each holding a title, icon, time text
 * and a double amount.
 */
package com.lanbetra.now.bean;

import java.util.List;

public class DealFow {
    private String month;
    private List<DealFowBean> list;

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    /**
     * Returns the stored list itself, so a caller's changes to it show up in this object; it is
     * null until setList runs.
     */
    public List<DealFowBean> getList() {
        return list;
    }

    public void setList(List<DealFowBean> list) {
        this.list = list;
    }

    public static class DealFowBean {
        private String title;
        private String icon;
        private String time;
        /**
         * Held as a double, so decimal amounts are approximate and sums can pick up rounding
         * error.
         */
        private double money;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public double getMoney() {
            return money;
        }

        public void setMoney(double money) {
            this.money = money;
        }
    }
}
