/*
 * Carries a popup's message, title, type, id, rate, icon, tag, link title and lessionsID, on top
 * of the fields it inherits from CommonBuriedPointEntity. Apart from the accessors, its only
 * behavior is toString, which prints these nine fields of its own.
 */
package com.lanbetra.now.bean;

public class DailyPlanPopups extends CommonBuriedPointEntity {

    private String alert_msg;
    private String alert_title;
    private String alert_type;
    private String alert_id;
    /**
     * This is a boxed Integer rather than an int, so it stays null when unset. Unboxing
     * getAlert_rate() into an int without a null check throws NullPointerException.
     */
    private Integer alert_rate;
    private String alert_icon;
    private String tag;
    private String link_title;
    /**
     * The accessors keep the same spelling, so callers must use getLessionsID and setLessionsID.
     */
    private String lessionsID;

    public String getAlert_icon() {
        return alert_icon;
    }

    public String getAlert_id() {
        return alert_id;
    }

    public String getAlert_msg() {
        return alert_msg;
    }

    public Integer getAlert_rate() {
        return alert_rate;
    }

    public String getAlert_title() {
        return alert_title;
    }

    public String getAlert_type() {
        return alert_type;
    }

    public String getLessionsID() {
        return lessionsID;
    }

    public String getLink_title() {
        return link_title;
    }

    public String getTag() {
        return tag;
    }

    public void setAlert_icon(String alert_icon) {
        this.alert_icon = alert_icon;
    }

    public void setAlert_id(String alert_id) {
        this.alert_id = alert_id;
    }

    public void setAlert_msg(String alert_msg) {
        this.alert_msg = alert_msg;
    }

    public void setAlert_rate(Integer alert_rate) {
        this.alert_rate = alert_rate;
    }

    public void setAlert_title(String alert_title) {
        this.alert_title = alert_title;
    }

    public void setAlert_type(String alert_type) {
        this.alert_type = alert_type;
    }

    public void setLessionsID(String lessionsID) {
        this.lessionsID = lessionsID;
    }

    public void setLink_title(String link_title) {
        this.link_title = link_title;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    @Override
    public String toString() {
        // Covers only this class's own fields, not those of CommonBuriedPointEntity. A null field
        // prints as the text null, for example alert_msg='null'.
        return "DailyPlanPopups{" +
                "alert_msg='" + alert_msg + '\'' +
                ", alert_title='" + alert_title + '\'' +
                ", alert_type='" + alert_type + '\'' +
                ", alert_id='" + alert_id + '\'' +
                ", alert_rate=" + alert_rate +
                ", alert_icon='" + alert_icon + '\'' +
                ", tag='" + tag + '\'' +
                ", link_title='" + link_title + '\'' +
                ", lessionsID='" + lessionsID + '\'' +
                '}';
    }
}
