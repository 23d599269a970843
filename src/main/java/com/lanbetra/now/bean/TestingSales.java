/*
 * Wraps one int total, which is 0 until set.
 */
package com.lanbetra.now.bean;

public class TestingSales {
    private int total;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
