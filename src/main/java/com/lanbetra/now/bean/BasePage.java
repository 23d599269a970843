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

    public int getSize() {
        return size;
    }

    public int getTotal() {
        return total;
    }

    public List<T> getList() {
        return list;
    }
}
