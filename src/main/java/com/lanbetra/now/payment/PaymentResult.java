/*
 * Carries a payment channel's outcome as one of the code constants plus a message, passed from the
 * channel helpers to PayCenter's callbacks.
 */
package com.lanbetra.now.payment;

/**
 * 支付结果封装
 */
public class PaymentResult {

    public final static int SUCCESS_CODE = 0; // 支付成功
    public final static int CANCEL_CODE = 3; // 支付取消
    public final static int ERROR_CODE = 2; // 支付错误
    public final static int PROCESSING_CODE = 1; // 支付处理中
    public final static int NO_WECHAT_APP_CODE = 5; // 微信未安装

    int code;
    String message;

    public PaymentResult(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /**
     * Starts as SUCCESS_CODE with an empty message; AliPayTask builds it this way and then sets
     * the code.
     */
    public PaymentResult() {
        this.code = SUCCESS_CODE;
        this.message = "";
    }

    public String getMessage() {
        return message;
    }

    public int getCode() {
        return code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
