/*
 * Pairs an int id with a String title; the setters store values as given and the getters return
 * them.
 */
package com.lanbetra.now.bean;

public class CourseTag {
    private int id;
    private String title;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
