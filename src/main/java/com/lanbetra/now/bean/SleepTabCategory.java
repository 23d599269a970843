/*
 * Holds one tab entry of a category list (its position, numeric id, display name and type string)
 * plus show_new_flag and max_new_time, on top of the state inherited from NoticeTip. The
 * four-argument constructor fills the identity fields and leaves show_new_flag false and
 * max_new_time 0 until their setters are called. equals and hashCode cover the same six own
 * fields, so an instance can sit in a hash-based collection as long as none of those fields
 * changes while it is stored.
 */
package com.lanbetra.now.bean;

import java.util.Objects;

/**
 * 睡眠首页tab
 */
public class SleepTabCategory extends NoticeTip {
    /**
     * index : 0
     * category_id : 1
     * category_name : 主播精选
     * category_type : recommend
     */

    private long max_new_time;
    private boolean show_new_flag;
    private int index;
    private int category_id;
    private String category_name;
    private String category_type;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass() rather than using instanceof means an instance of any subclass
        // never equals a plain SleepTabCategory, and the reverse.
        if (o == null || getClass() != o.getClass()) return false;
        SleepTabCategory category = (SleepTabCategory) o;
        // Only the six fields declared here are compared; nothing inherited from NoticeTip takes
        // part.
        return index == category.index &&
                category_id == category.category_id &&
                Objects.equals(category_name, category.category_name) &&
                Objects.equals(category_type, category.category_type) &&
                show_new_flag == category.show_new_flag &&
                max_new_time == category.max_new_time;
    }

    @Override
    public int hashCode() {
        return Objects.hash(index, category_id, category_name, category_type,show_new_flag,max_new_time);
    }

    public SleepTabCategory() {
    }

    public SleepTabCategory(int index, int category_id, String category_name, String category_type) {
        this.index = index;
        this.category_id = category_id;
        this.category_name = category_name;
        this.category_type = category_type;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    @Override
    public int getCategory_id() {
        return category_id;
    }

    @Override
    public void setCategory_id(int category_id) {
        this.category_id = category_id;
    }

    public String getCategory_name() {
        return category_name;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public String getCategory_type() {
        return category_type;
    }

    public void setCategory_type(String category_type) {
        this.category_type = category_type;
    }

    public long getMax_new_time() {
        return max_new_time;
    }

    public void setMax_new_time(long max_new_time) {
        this.max_new_time = max_new_time;
    }

    public boolean isShow_new_flag() {
        return show_new_flag;
    }

    public void setShow_new_flag(boolean show_new_flag) {
        this.show_new_flag = show_new_flag;
    }
}
