/*
 * Wraps a single int, all_number, which reads 0 until it is set.
 */
package com.lanbetra.now.bean;

public class BreathUploadBean {
    private int all_number;

    public int getAll_number() {
        return all_number;
    }

    public void setAll_number(int all_number) {
        this.all_number = all_number;
    }
}
