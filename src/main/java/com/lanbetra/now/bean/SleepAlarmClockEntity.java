/*
 * Groups two lists, alarm and wake_up_lightly, that share one item type. Each item holds an id, an
 * integer is_vip, thumbnail, title and url strings, and an isSelect flag read through isSelect()
 * and changed through setSelect. Lists and fields keep their default null, 0 or false until set.
 */
package com.lanbetra.now.bean;

import java.util.List;

public class SleepAlarmClockEntity {

    private List<SleepAlarmClockItemEntity> alarm;
    private List<SleepAlarmClockItemEntity> wake_up_lightly;

    public List<SleepAlarmClockItemEntity> getAlarm() {
        return alarm;
    }

    public List<SleepAlarmClockItemEntity> getWake_up_lightly() {
        return wake_up_lightly;
    }

    public void setAlarm(List<SleepAlarmClockItemEntity> alarm) {
        this.alarm = alarm;
    }

    public void setWake_up_lightly(List<SleepAlarmClockItemEntity> wake_up_lightly) {
        this.wake_up_lightly = wake_up_lightly;
    }

    public static class SleepAlarmClockItemEntity {
        private int id;
        /**
         * An int rather than a boolean; its values are not interpreted here.
         */
        private int is_vip;
        private boolean isSelect;
        private String thumb_img;
        private String title;
        private String url;

        public int getId() {
            return id;
        }

        public int getIs_vip() {
            return is_vip;
        }

        public String getThumb_img() {
            return thumb_img;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIs_vip(int is_vip) {
            this.is_vip = is_vip;
        }

        /**
         * The parameter is named select and the field isSelect, so the assignment needs no this.
         * prefix.
         */
        public void setSelect(boolean select) {
            isSelect = select;
        }

        public void setThumb_img(String thumb_img) {
            this.thumb_img = thumb_img;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
