/*
 * Carries the outcome of an operation: a status code, a message and an untyped result. A new
 * instance reports success, with an empty message and no data. The setTo methods change the code
 * and sometimes the message, while setResult changes only the data, so status and data are set
 * independently.
 */
package com.lanbetra.now.bean;

import com.lanbetra.now.MyApplication;
import com.lanbetra.now.R;

public class ReturnValue {
    public static final int RETURN_OK = 200;
    public static final int RETURN_DEFAULT_ERROR = -3;
    //返回空的数据
    public static final int RETURN_NULL_ERROR = -2;
    public static final int RETURN_NET_ERROR = -4;

    //状态码
    protected int mErrorCode = RETURN_OK;
    //错误消息
    protected String mErrorMsg = "";
    //返回的数据
    protected Object mData;


    public int getErrorCode() {
        return mErrorCode;
    }

    public String getErrorMsg() {
        return mErrorMsg;
    }

    /**
     * The cast is unchecked, so a wrong target type fails with ClassCastException where the caller
     * assigns the value, not here; null data returns null.
     */
    public <T> T getResult() {
        if (mData != null) {
            return (T) mData;
        }
        return null;
    }

    /**
     * True when the null-error code was set or no data was stored, so a success code with no data
     * still counts as empty.
     */
    public boolean isResultNull() {
        return (mErrorCode == RETURN_NULL_ERROR || mData == null);
    }

    /**
     * Only code 200 counts; the stored data is not checked.
     */
    public boolean isSuccess() {
        return (mErrorCode == RETURN_OK);
    }

    public void setErrorCode(int errorCode) {
        this.mErrorCode = errorCode;
    }

    public void setErrorMsg(String errorMsg) {
        this.mErrorMsg = errorMsg;
    }

    public void setForbidLogin() {
        mErrorCode = 44444;
    }

    public void setResult(Object value) {
        this.mData = value;
    }

    public void setResultNullError() {
        mErrorCode = RETURN_NULL_ERROR;
        mErrorMsg = MyApplication.b().getApplicationContext().getString(R.string.null_error);
    }

    public void setSuccess() {
        mErrorCode = RETURN_OK;
    }

    /**
     * 未授权
     */
    public void setToAuthException() {
        mErrorCode = 401;
    }

    public void setToDataError() {
        mErrorCode = RETURN_DEFAULT_ERROR;
        mErrorMsg = MyApplication.b().getApplicationContext().getString(R.string.data_error);
    }

    /**
     * Several setters share RETURN_DEFAULT_ERROR and differ only in which string resource they
     * load as the message.
     */
    public void setToDefaultError() {
        mErrorCode = RETURN_DEFAULT_ERROR;
        mErrorMsg = MyApplication.b().getApplicationContext().getString(R.string.default_error);
    }

    public void setToIOError() {
        mErrorCode = RETURN_DEFAULT_ERROR;
        mErrorMsg = MyApplication.b().getApplicationContext().getString(R.string.io_error);
    }

    /**
     * Changes only the code; the message keeps whatever value it had before.
     */
    public void setToNetError() {
        mErrorCode = RETURN_NET_ERROR;
    }

    public void setToPramaError() {
        mErrorCode = RETURN_DEFAULT_ERROR;
        mErrorMsg = MyApplication.b().getApplicationContext().getString(R.string.params_error);
    }
}
