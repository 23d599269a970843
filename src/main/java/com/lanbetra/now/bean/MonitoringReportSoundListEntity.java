/*
 * Holds the recorded-sound section: a type code, a category title and a list of
 * MonitoringReportSoundCategoryItemEntity groups, each carrying its own clips.
 */
package com.lanbetra.now.bean;

import java.util.List;

public class MonitoringReportSoundListEntity {

    /**
     * type : 1
     * category_title : categoryTitleText
     * data : [{"sound_title":"soundTypeText","amount":1,"list":[{"url":"urlAddress","create_time":"2018-08-31 23:59:59","duration":"durationTime"}]}]
     */

    private int type;
    private String category_title;
    /**
     * Null until set. The getter returns the stored list itself, so edits made through it change
     * this entity.
     */
    private List<MonitoringReportSoundCategoryItemEntity> data;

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

    public List<MonitoringReportSoundCategoryItemEntity> getData() {
        return data;
    }

    public void setData(List<MonitoringReportSoundCategoryItemEntity> data) {
        this.data = data;
    }

}
