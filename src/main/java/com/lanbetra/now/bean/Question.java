/*
 * Holds one tag entry: an int id, the tag_name text and an icon string, each with a getter and
 * setter and no logic.
 */
package com.lanbetra.now.bean;

public class Question {
    private int id;
    private String tag_name;
    private String icon;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTag_name() {
        return tag_name;
    }

    public void setTag_name(String tag_name) {
        this.tag_name = tag_name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
