/*
 * Describes a titled group with id, template and level numbers, page and category ids, and two
 * lists whose element type T is chosen by the user of the class. It is Serializable, but
 * serializing an instance succeeds only if both list objects and every element in them are
 * serializable too.
 */
package com.lanbetra.now.bean;

import java.io.Serializable;
import java.util.List;

public class MedTypeTitle<T> implements Serializable {
    private int id;
    private String title;
    private int show_template;
    private int lv_type;
    private int page_id;
    private int category_id;
    private List<T> child;
    /**
     * Separate from child; the two lists are set and read independently, and neither is derived
     * from the other.
     */
    private List<T> childResult;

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

    public int getShow_template() {
        return show_template;
    }

    public int getLv_type() {
        return lv_type;
    }

    public void setLv_type(int lv_type) {
        this.lv_type = lv_type;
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

    public List<T> getChild() {
        return child;
    }

    public void setChild(List<T> child) {
        this.child = child;
    }

    public List<T> getChildResult() {
        return childResult;
    }

    public void setShow_template(int show_template) {
        this.show_template = show_template;
    }

    public void setChildResult(List<T> childResult) {
        this.childResult = childResult;
    }
}
