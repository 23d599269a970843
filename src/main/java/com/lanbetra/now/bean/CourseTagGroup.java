/*
 * A titled group with an integer id and a list of CourseTag items. getList returns the stored list
 * itself, so changes made through it show in the group.
 */
package com.lanbetra.now.bean;

import java.util.List;

public class CourseTagGroup {
    private int id;
    private String title;
    private List<CourseTag> list;

    public int getId() {
        return id;
    }

    public List<CourseTag> getList() {
        return list;
    }

    public String getTitle() {
        return title;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setList(List<CourseTag> list) {
        this.list = list;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
