/*
 * Pairs an int status code with a message string; status reads 0 and msg null until set.
 */
package com.lanbetra.now.bean;

public class OrderStatus {
    private int status;
    private String msg;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
