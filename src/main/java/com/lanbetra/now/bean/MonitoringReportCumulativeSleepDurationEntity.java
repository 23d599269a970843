/*
 * Holds the cumulative sleep duration section of a report: a type code, a category title, a
 * DataEntity that pairs this period's and last period's time ranges and durations, and a
 * chain_ratio block. Every value is stored as given, with no parsing or arithmetic.
 */
package com.lanbetra.now.bean;

public class MonitoringReportCumulativeSleepDurationEntity {

    /**
     * type : 1
     * category_title : categoryTitleText
     * data : {"this_time":"2018-08-31 23:59:59 - 2018-08-31 23:59:59","this_duration":"durationTimeThisWeek","last_time":"2018-08-31 23:59:59 - 2018-08-31 23:59:59","last_duration":"durationTimeLastWeek"}
     * chain_ratio : {"chain_title":"ratioText","chain_value":"ratioValue","chain_status":1}
     */

    private int type;
    private String category_title;
    private DataEntity data;
    /**
     * Reuses AnalysisDataEntity from MonitoringReportStateAnalysisEntity, so changes to that
     * nested class affect this section as well. The sample fills only chain_title, chain_value and
     * chain_status; the other fields of the block stay null.
     */
    private MonitoringReportStateAnalysisEntity.AnalysisDataEntity chain_ratio;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getCategory_title() {
        return category_title;
    }

    public void setCategory_title(String category_title) {
        this.category_title = category_title;
    }

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public MonitoringReportStateAnalysisEntity.AnalysisDataEntity getChain_ratio() {
        return chain_ratio;
    }

    public void setChain_ratio(MonitoringReportStateAnalysisEntity.AnalysisDataEntity chain_ratio) {
        this.chain_ratio = chain_ratio;
    }



    /**
     * Current and previous periods side by side. Each time field holds a whole range as one
     * string, such as two date-times joined by " - ", and nothing here splits it.
     */
    public static class DataEntity {
        /**
         * this_time : 2018-08-31 23:59:59 - 2018-08-31 23:59:59
         * this_duration : durationTimeThisWeek
         * last_time : 2018-08-31 23:59:59 - 2018-08-31 23:59:59
         * last_duration : durationTimeLastWeek
         */

        private String this_time;
        private String this_duration;
        private String last_time;
        private String last_duration;

        public String getThis_time() {
            return this_time;
        }

        public void setThis_time(String this_time) {
            this.this_time = this_time;
        }

        public String getThis_duration() {
            return this_duration;
        }

        public void setThis_duration(String this_duration) {
            this.this_duration = this_duration;
        }

        public String getLast_time() {
            return last_time;
        }

        public void setLast_time(String last_time) {
            this.last_time = last_time;
        }

        public String getLast_duration() {
            return last_duration;
        }

        public void setLast_duration(String last_duration) {
            this.last_duration = last_duration;
        }
    }


}
