/*
 * Wraps one int num, which is 0 until set.
 */
package com.lanbetra.now.bean;

public class UnReadMessage {
    private int num;

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
