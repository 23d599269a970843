package com.lanbetra.now.bean;

import java.util.List;

/**
 * Holds a list of options, each an id and option_text pair. The list is null until setOptions
 * runs.
 */
public class Vote {
    private List<OptionsItemBean> options;

    public List<OptionsItemBean> getOptions() {
        return options;
    }

    public void setOptions(List<OptionsItemBean> options) {
        this.options = options;
    }

    /**
     * Declared static, so an OptionsItemBean can be built without an enclosing Vote instance.
     */
    public static class OptionsItemBean {
        private int id;
        private String option_text;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getOption_text() {
            return option_text;
        }

        public void setOption_text(String option_text) {
            this.option_text = option_text;
        }
    }
}
