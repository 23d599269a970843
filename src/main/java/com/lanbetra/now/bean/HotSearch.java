/*
 * Holds one search keyword entry with an id, a tag, a lessionsID string and three icon strings,
 * and can turn an entry into an AdResourceBean. It is Serializable, and since its fields are an
 * int and Strings they serialize directly.
 */
package com.lanbetra.now.bean;

import java.io.Serializable;

public class HotSearch implements Serializable {
    private int id;
    private String keyword;
    private String tag;
    private String lessionsID;
    private String icon;
    private String iconLeft;
    private String iconRight;
    /**
     * Builds a new AdResourceBean from the passed hotSearch, not from this instance, copying id,
     * keyword as title, tag and lessionsID; icon, iconLeft and iconRight are not carried over. A
     * null argument throws NullPointerException at the first field read.
     */
    public AdResourceBean searchTAdResource(HotSearch hotSearch) {
        AdResourceBean bean = new AdResourceBean();
        bean.setId(hotSearch.id);
        bean.setTitle(hotSearch.keyword);
        bean.setTag(hotSearch.tag);
        bean.setLessionsID(hotSearch.lessionsID);
        return bean;
    }

    public HotSearch() {
    }

    /**
     * Sets only id, keyword and tag; lessionsID and the three icon fields remain null.
     */
    public HotSearch(int id, String keyword, String tag) {
        this.id = id;
        this.keyword = keyword;
        this.tag = tag;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getLessionsID() {
        return lessionsID;
    }

    public void setLessionsID(String lessionsID) {
        this.lessionsID = lessionsID;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getIconLeft() {
        return iconLeft;
    }

    public void setIconLeft(String iconLeft) {
        this.iconLeft = iconLeft;
    }

    public String getIconRight() {
        return iconRight;
    }

    public void setIconRight(String iconRight) {
        this.iconRight = iconRight;
    }
}
