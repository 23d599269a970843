package com.lanbetra.now.bean;

import java.util.List;

public class Vote {
    private List<OptionsItemBean> options;

    public List<OptionsItemBean> getOptions() {
        return options;
    }

    public static class OptionsItemBean {
        private int id;
        private String option_text;

        public int getId() {
            return id;
        }

        public String getOption_text() {
            return option_text;
        }
    }
}
