/*
 * Pairs an all_count number with a list of Course objects; the count is stored on its own and is
 * not derived from the list's size.
 */
package com.lanbetra.now.bean;

import java.util.List;

public class Book {
    private int all_count;
    private List<Course> list;

    public int getAll_count() {
        return all_count;
    }

    public void setAll_count(int all_count) {
        this.all_count = all_count;
    }

    public List<Course> getList() {
        return list;
    }

    public void setList(List<Course> list) {
        this.list = list;
    }
}
