package com.lanbetra.now.bean;

import java.util.List;

public class FoundDataBean<T> {
    private int id;
    private String title;
    private String type;
    private int page_id;
    private int category_id;
    private boolean isshow_more;
    private boolean isshow_title;
    private List<T> result;
    private List<Object> data;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public int getPage_id() {
        return page_id;
    }

    public int getCategory_id() {
        return category_id;
    }

    public boolean isIsshow_more() {
        return isshow_more;
    }

    public boolean isIsshow_title() {
        return isshow_title;
    }

    public List<T> getResult() {
        return result;
    }

    public void setResult(List<T> result) {
        this.result = result;
    }

    public List<Object> getData() {
        return data;
    }

    public void setData(List<Object> data) {
        this.data = data;
    }
}
