/*
 * Holds one section of a listing: an id, title, type, page and category ids, two display flags and
 * two lists, one typed by the generic parameter T and one of plain Object. Each setter assigns its
 * argument directly with no checks or copying, so a list passed in is stored by reference and
 * later changes to it show through the getter.
 */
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
    /**
     * Elements have the type T chosen by the caller; until setResult runs this is null, not an
     * empty list.
     */
    private List<T> result;
    /**
     * An untyped list, so callers must cast each element themselves.
     */
    private List<Object> data;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getPage_id() {
        return page_id;
    }

    public void setPage_id(int page_id) {
        this.page_id = page_id;
    }

    public int getCategory_id() {
        return category_id;
    }

    public void setCategory_id(int category_id) {
        this.category_id = category_id;
    }

    public boolean isIsshow_more() {
        return isshow_more;
    }

    public void setIsshow_more(boolean isshow_more) {
        this.isshow_more = isshow_more;
    }

    public boolean isIsshow_title() {
        return isshow_title;
    }

    public void setIsshow_title(boolean isshow_title) {
        this.isshow_title = isshow_title;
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
