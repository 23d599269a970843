/*
 * Carries an integer code and a message for a failed query. It is built from local failures, from
 * a plain message, or from a server error JSON object.
 */
package com.youzan.sdk.http.engine;

import org.json.JSONObject;

/**
 * Adhoc transport error representation.
 */
public class QueryError {

    public static final int ERR_UNKNOWN = 100;
    /**
     * json返回是空的
     */
    public static final int ERR_NULL_RESPONSE = 101;

    public static final int ERR_CODE_102 = 102;

    public static final int ERR_CODE_103 = 103;
    /**
     * url为空
     */
    public static final int ERR_URL_EMPTY = 104;

    public static final int ERR_CODE_105 = 105;
    /**
     * 没有key或secret
     */
    public static final int ERR_NO_CREDENTIALS = 106;

    /**
     * UserManager compares failures against this code to tell an unregistered-user failure from
     * other failures.
     */
    public static final int ERR_NOT_REGISTERED = 10500;

    private int code = 0;
    private String msg;

    QueryError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    /**
     * This public constructor always sets code 0, so callers outside this package cannot choose a
     * code.
     */
    public QueryError(String msg) {
        this.code = 0;
        this.msg = msg;
    }

    /**
     * A null object leaves code 0 and msg null. Absent fields give 0 and an empty message through
     * optInt and optString.
     */
    QueryError(JSONObject jsonObject) {
        if(null != jsonObject) {
            this.code = jsonObject.optInt("code");
            this.msg = jsonObject.optString("msg");
        }
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

}
