/*
 * Bundles a model_id and a count with a list of Course items. count is stored on its own and is
 * neither derived from nor checked against the list size.
 */
package com.lanbetra.now.bean;

import java.util.List;

public class SleepData {
    private int model_id;
    private int count;
    private List<Course> course;

    public int getModel_id() {
        return model_id;
    }

    public void setModel_id(int model_id) {
        this.model_id = model_id;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<Course> getCourse() {
        return course;
    }

    public void setCourse(List<Course> course) {
        this.course = course;
    }
}
