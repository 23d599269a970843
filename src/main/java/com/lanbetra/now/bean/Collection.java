/*
 * Pairs a count with a plan list of Course objects; count is stored on its own rather than read
 * from the list. The class name matches java.util.Collection, so code that uses both must qualify
 * one of them.
 */
package com.lanbetra.now.bean;

import java.util.List;

public class Collection {
    private int count;
    private List<Course> plan;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<Course> getPlan() {
        return plan;
    }

    public void setPlan(List<Course> plan) {
        this.plan = plan;
    }
}
