/*
 * Plain holder for a tag, title, subtitle, lesson number, id and body image path, with getters and
 * setters only; it defines no equals or hashCode, so two instances are equal only when they are
 * the same object.
 */
package com.lanbetra.now.bean;

public class StartOneDayCommonEntity {
    private String tag;
    private String title;
    private String subtitle_new;
    private int lessionsID;
    private int id;
    private String body_img_new;

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle_new() {
        return subtitle_new;
    }

    public void setSubtitle_new(String subtitle_new) {
        this.subtitle_new = subtitle_new;
    }

    /**
     * lessionsID is an int here, while StartOneDayEntity stores a field of the same name as a
     * String, so copying between them needs a conversion.
     */
    public int getLessionsID() {
        return lessionsID;
    }

    public void setLessionsID(int lessionsID) {
        this.lessionsID = lessionsID;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getBody_img_new() {
        return body_img_new;
    }

    public void setBody_img_new(String body_img_new) {
        this.body_img_new = body_img_new;
    }
}
