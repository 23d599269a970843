/*
 * Groups one Course detail with a list of Track entries and a separate all_count, as a
 * Serializable holder with no equality of its own.
 */
package com.lanbetra.now.bean;

import java.io.Serializable;
import java.util.List;

public class ChatBean  implements Serializable {

    private Course detail;
    private List<Track> list;
    /**
     * Set independently of list, so it need not equal list.size().
     */
    private int all_count;

    public int getAll_count() {
        return all_count;
    }

    public void setAll_count(int all_count) {
        this.all_count = all_count;
    }

    public Course getDetail() {
        return detail;
    }

    public void setDetail(Course detail) {
        this.detail = detail;
    }

    public List<Track> getList() {
        return list;
    }

    public void setList(List<Track> list) {
        this.list = list;
    }


}
