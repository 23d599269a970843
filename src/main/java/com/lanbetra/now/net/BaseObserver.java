/*
 * Base RxJava observer for requests whose items are BaseResult responses. onNext sorts each item
 * into success, expired login or server failure, and onError maps the throwable to an
 * ExceptionReason before falling back to onFailure. Subclasses implement onSuccess and may
 * override onFailure, onFinish and reportError. onFinish runs after onComplete or onError but
 * never from onNext, so it is the one place for end-of-request work.
 */
package com.lanbetra.now.net;

import android.text.TextUtils;

import com.google.gson.JsonParseException;
import com.lanbetra.now.ActivityStack;
import com.lanbetra.now.activity.user.SessionHelper;
import com.lanbetra.now.bean.BaseResult;
import com.lanbetra.now.manager.UserManager;
import com.lanbetra.now.util.AppLogger;
import com.lanbetra.now.util.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.UnknownHostException;
import java.text.ParseException;

import org.json.JSONException;

import retrofit2.HttpException;

/**
 * BaseObserver for rx request
 */

public abstract class BaseObserver<T> implements Observer<T> {
    public enum ExceptionReason {
        /**无法解析该异常*/
        PARSE_ERROR,
        /**请求网络失败*/
        BAD_NETWORK,
        /**连接错误*/
        CONNECT_ERROR,
        /**连接超时*/
        CONNECT_TIMEOUT,
        /*未知错误*/
        UNKNOWN_ERROR
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(T t) {
        if (t == null) {
            return;
        }
        // T must be BaseResult or a subclass of it; any other item type throws ClassCastException
        // at this cast.
        BaseResult baseResult = (BaseResult) t;
        if (baseResult == null) {
            showMessage("BaseResult is empty");
            return;
        }
        // Success goes only to onSuccess. An expired login logs the user out and opens login from
        // the current activity without calling onFailure. Every other result passes the server
        // message to onFailure.
        if (baseResult.isSuccess()) {
            onSuccess(t);
        } else if (baseResult.isAuthOverdue()) {
            //用户登录过期
            UserManager.getInstance().logout();
            SessionHelper.getInstance().startLogin(ActivityStack.getInstance().getCurrentActivity());
        } else {
            onFailure(baseResult.getMsg());
        }
    }

    public void showMessage(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            ToastUtil.show(msg);
        }
    }

    @Override
    public void onComplete() {
        onFinish();
    }

    @Override
    public void onError(Throwable e) {
        // The checks run in order and the first match wins; InterruptedIOException also covers
        // socket timeouts, which subclass it. The reason only reaches reportError, which does
        // nothing unless it is overridden.
        if (e instanceof HttpException) {
            //   HTTP错误
            reportError(ExceptionReason.BAD_NETWORK);
        } else if (e instanceof ConnectException
                || e instanceof UnknownHostException) {
            //   连接错误
            reportError(ExceptionReason.CONNECT_ERROR);
        } else if (e instanceof InterruptedIOException) {
            //  连接超时
            reportError(ExceptionReason.CONNECT_TIMEOUT);
        } else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException) {
            //  解析错误
            reportError(ExceptionReason.PARSE_ERROR);
        } else {
            reportError(ExceptionReason.UNKNOWN_ERROR);
        }

        AppLogger.logErrorWithTag("tag", "=====onError====" + e.getMessage());

        // Passes an empty message, so the default onFailure shows no toast for transport or parse
        // errors. onFinish then runs just as it does on completion.
        onFailure("");
        onFinish();
    }

    public abstract void onSuccess(T t);

    public void onFailure(String errorMsg) {
        showMessage(errorMsg);
    }

    public void onFinish() {

    }

    public void reportError(ExceptionReason reason) {
        //do nothing
        switch (reason) {
            case PARSE_ERROR:
                break;
            case BAD_NETWORK:
                break;
            case CONNECT_ERROR:
                break;
            case CONNECT_TIMEOUT:
                break;
            case UNKNOWN_ERROR:
                break;
        }

    }
}
