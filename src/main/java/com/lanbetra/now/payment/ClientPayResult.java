package com.lanbetra.now.payment;

/**
 * What a pay client (Alipay, Xiaomi) reports back: response 0 paid, 1 processing, 2 failed,
 * 3 cancelled, with an optional message.
 */
public class ClientPayResult {
    private int response;
    private String msg;

    public int getResponse() {
        return response;
    }

    public void setResponse(int response) {
        this.response = response;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
