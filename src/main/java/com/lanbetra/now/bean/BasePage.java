/*
 * Generic holder for one page of results of type T, together with page, size and total counts;
 * every accessor stores or returns its value as given.
 */
package com.lanbetra.now.bean;

import java.util.List;

public class BasePage<T> {
    private int page;
    private int size;
    private int total;
    private List<T> list;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Returns the list reference itself, which stays null until setList is called.
     */
    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }
}
