package com.lanbetra.now.bean;

/**
 * Envelope of the server's answers: {"code":200,"msg":"","result":...}. Code 200 is success and
 * 401 means the session is overdue.
 */
public class BaseResult<T> {
    private int code;
    private String msg;
    private T result;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getResult() {
        return result;
    }

    public void setResult(T result) {
        this.result = result;
    }

    public boolean isSuccess() {
        return code == 200;
    }

    public boolean isAuthOverdue() {
        return code == 401;
    }
}
