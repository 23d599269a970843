package com.lanbetra.now.bean;

import java.util.List;

public class DealFow {
    private String month;
    private List<DealFowBean> list;

    public String getMonth() {
        return month;
    }

    public List<DealFowBean> getList() {
        return list;
    }

    public static class DealFowBean {
        private String title;
        private String icon;
        private String time;
        private double money;

        public String getTitle() {
            return title;
        }

        public String getIcon() {
            return icon;
        }

        public String getTime() {
            return time;
        }

        public double getMoney() {
            return money;
        }
    }
}
