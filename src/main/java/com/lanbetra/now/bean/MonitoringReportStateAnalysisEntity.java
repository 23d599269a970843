/*
 * Serves as one general section shape: titles, axis style codes, a chain_ratio comparison block, a
 * list of chart points, a background image and a type code. MonitoringReportDayDataEntity uses it
 * for seven differently keyed sections, each filling only what it needs, so readers must treat any
 * field as possibly null or 0. The nested AnalysisDataEntity also backs the chain_ratio of
 * MonitoringReportCumulativeSleepDurationEntity. All members are plain getter/setter pairs with no
 * checks.
 */
package com.lanbetra.now.bean;

import java.util.List;

public class MonitoringReportStateAnalysisEntity {

    /**
     * title :
     * subtitle :
     * category_title :
     * x_style : 1
     * y_style : 1
     * chain_ratio : {"total_title":"","chain_title":"","chain_value":"","chain_status":"","average_title":"","average_value":""}
     * data : [{"y":1,"time":"x","value":1}]
     * bg_img :
     * type : 1
     */

    private String title;
    private String subtitle;
    private String category_title;
    /**
     * x_style and y_style are int codes copied as sent; these beans give them no meaning.
     */
    private int x_style;
    private int y_style;
    /**
     * Comparison block whose fields are filled per section; a section without it leaves this null.
     */
    private AnalysisDataEntity chain_ratio;
    /**
     * Chart points; each element in the sample carries y, time and value.
     */
    private List<MonitoringReportChartAxisEntity> data;
    private String bg_img;
    /**
     * Stays 0 when a section does not supply it.
     */
    private int type;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getCategory_title() {
        return category_title;
    }

    public void setCategory_title(String category_title) {
        this.category_title = category_title;
    }

    public int getX_style() {
        return x_style;
    }

    public void setX_style(int x_style) {
        this.x_style = x_style;
    }

    public int getY_style() {
        return y_style;
    }

    public void setY_style(int y_style) {
        this.y_style = y_style;
    }

    public AnalysisDataEntity getChain_ratio() {
        return chain_ratio;
    }

    public void setChain_ratio(AnalysisDataEntity chain_ratio) {
        this.chain_ratio = chain_ratio;
    }

    public List<MonitoringReportChartAxisEntity> getData() {
        return data;
    }

    public void setData(List<MonitoringReportChartAxisEntity> data) {
        this.data = data;
    }

    public String getBg_img() {
        return bg_img;
    }

    public void setBg_img(String bg_img) {
        this.bg_img = bg_img;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Comparison block holding total, chain and average title/value string pairs plus an int
     * chain_status. It is shared with the cumulative sleep duration section.
     */
    public static class AnalysisDataEntity {
        /**
         * total_title :
         * chain_title :
         * chain_value :
         * chain_status :
         * average_title :
         * average_value :
         */

        private String total_title;
        /**
         * total_value is not listed in the sample above, though total_title is; it stays null
         * unless a value is supplied.
         */
        private String total_value;
        private String chain_title;
        private String chain_value;
        /**
         * The only int in this block; every other field is a string.
         */
        private int chain_status;
        private String average_title;
        private String average_value;

        public String getTotal_title() {
            return total_title;
        }

        public void setTotal_title(String total_title) {
            this.total_title = total_title;
        }

        public String getTotal_value() {
            return total_value;
        }

        public void setTotal_value(String total_value) {
            this.total_value = total_value;
        }

        public String getChain_title() {
            return chain_title;
        }

        public void setChain_title(String chain_title) {
            this.chain_title = chain_title;
        }

        public String getChain_value() {
            return chain_value;
        }

        public void setChain_value(String chain_value) {
            this.chain_value = chain_value;
        }

        public int getChain_status() {
            return chain_status;
        }

        public void setChain_status(int chain_status) {
            this.chain_status = chain_status;
        }

        public String getAverage_title() {
            return average_title;
        }

        public void setAverage_title(String average_title) {
            this.average_title = average_title;
        }

        public String getAverage_value() {
            return average_value;
        }

        public void setAverage_value(String average_value) {
            this.average_value = average_value;
        }

    }

}
