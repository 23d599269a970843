/*
 * Pairs an int id with a tab_bar string, which are set and read only through plain accessors.
 */
package com.lanbetra.now.bean;

public class ReadPoint {
    private int id;
    private String tab_bar;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTab_bar() {
        return tab_bar;
    }

    public void setTab_bar(String tab_bar) {
        this.tab_bar = tab_bar;
    }
}
