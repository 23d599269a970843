/*
 * Groups recorded sounds of one kind: a title, an int amount and the list of
 * MonitoringReportSoundItemEntity clips.
 */
package com.lanbetra.now.bean;

import java.util.List;

public class MonitoringReportSoundCategoryItemEntity {

    /**
     * sound_title : soundTypeText
     * amount : 1
     * list : [{"url":"urlAddress","create_time":"2018-08-31 23:59:59","duration":"durationTime"}]
     */

    private String sound_title;
    /**
     * Stored as sent and not derived from list.size(), so the two can differ if only one of them
     * is updated.
     */
    private int amount;
    private List<MonitoringReportSoundItemEntity> list;

    public String getSound_title() {
        return sound_title;
    }

    public void setSound_title(String sound_title) {
        this.sound_title = sound_title;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public List<MonitoringReportSoundItemEntity> getList() {
        return list;
    }

    public void setList(List<MonitoringReportSoundItemEntity> list) {
        this.list = list;
    }

}
