/*
 * Serializable holder for a testing category's numeric id and text label, exposed through plain
 * getters and setters; unset fields read as 0 and null.
 */
package com.lanbetra.now.bean;

import java.io.Serializable;

public class TestingCategory implements Serializable{
    private int testing_id;
    private String testing_label;

    public int getTesting_id() {
        return testing_id;
    }

    public String getTesting_label() {
        return testing_label;
    }

    public void setTesting_id(int testing_id) {
        this.testing_id = testing_id;
    }

    public void setTesting_label(String testing_label) {
        this.testing_label = testing_label;
    }
}
