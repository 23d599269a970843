/*
 * Holds a server answer parsed from JSON, which may carry code/msg, status/message, error_code, or
 * the exist and collect flags as strings. isSuccess looks only at status and never at code.
 * getErrorMsg turns the error body of a failed call into an ErrorResult and returns null when
 * reading or parsing throws.
 */
package com.lanbetra.now.net;

import com.alibaba.fastjson.JSON;

import okhttp3.ResponseBody;

/**
 * Answer that carries status and message beside code and msg (SMS, likes, comments, collecting).
 * status 200 is success; comment calls answer 101 when done.
 */
public class ApiResult<T> {
    public static final int SUCCESS_CODE = 200;

    private int code;
    private String msg;
    private int status;
    private String message;
    private int error_code;
    private String exist;
    private String collect;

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

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getError_code() {
        return error_code;
    }

    public void setError_code(int error_code) {
        this.error_code = error_code;
    }

    public String getExist() {
        return exist;
    }

    public void setExist(String exist) {
        this.exist = exist;
    }

    public String getCollect() {
        return collect;
    }

    public void setCollect(String collect) {
        this.collect = collect;
    }

    /**
     * Compares status, not code: an answer with code 200 but status 0 counts as failed.
     */
    public boolean isSuccess() {
        return status == SUCCESS_CODE;
    }

    /**
     * Reads the error body of a failed call ({"error_code":3000,"message":...}); null when it is
     * missing or not JSON.
     */
    public static ErrorResult getErrorMsg(ResponseBody errorBody) {
        try {
            // ResponseBody.string() consumes the body, so a second read of the same errorBody
            // cannot get the text again.
            return errorBody == null ? null : JSON.parseObject(errorBody.string(), ErrorResult.class);
        } catch (Exception e) {
            return null;
        }
    }

    public static class ErrorMsg {
        private int error_code;
        private String message;

        /**
         * getCode and getError_code both return error_code, so callers may use either name.
         */
        public int getCode() {
            return error_code;
        }

        public int getError_code() {
            return error_code;
        }

        public void setError_code(int error_code) {
            this.error_code = error_code;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }
    }

    /**
     * Adds nothing to ErrorMsg; getErrorMsg parses into this subclass.
     */
    public static class ErrorResult extends ErrorMsg {
    }
}
