/*
 * Routes bridge calls from a web page to registered subscribers, keyed by the hash code of each
 * subscriber's method name. addSubscribe fills the table, and bindEnv or setBridgeEnv supplies the
 * Activity and WebView. dispatch then looks up a subscriber and posts a SubscribeRunnable to the
 * main thread. An environment must be set before dispatching to any registered name.
 */
package com.youzan.sdk.web.bridge;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.SparseArray;
import android.webkit.WebView;

import com.youzan.sdk.YouzanLog;

/**
 * Js Bridge Service
 */
public class BridgeDispatcher implements IBridgeDispatcher {

    // 订阅者
    private final SparseArray subscribers = new SparseArray(10);

    /**
     * Created lazily on the first post and bound to the main looper, so callbacks run on the UI
     * thread whichever thread calls dispatch.
     */
    private Handler mainHandler;

    private IBridgeEnv bridgeEnv;

    private IBridgeEnv getBridgeEnv() {
        return bridgeEnv;
    }


    @Override
    public boolean dispatch(String bridgeName, String args) {
        boolean success = false;
        IBridgeSubscribe subscriber = findSubscribe(bridgeName);
        if (subscriber != null) {
            Activity activity = getBridgeEnv().getActivity();
            if (activity != null && !activity.isFinishing()) // 此处自动判断Activity是否Callback要求的状态
            {
                runOnMainThread(new SubscribeRunnable(subscriber, getBridgeEnv(), args));
                success = true;
            }
        } else {
            if (TextUtils.isEmpty(bridgeName)) {
                YouzanLog.e("Js Bridge Method Name Is Null");

            } else if (!"webReady".equalsIgnoreCase(bridgeName)) {
                YouzanLog.w("The method [" + bridgeName + "] haven't Subscribe");
            }
        }
        return success;
    }

    @Override
    public IBridgeDispatcher environment(IBridgeEnv bridgeEnv) {
        return this.setBridgeEnv(bridgeEnv);
    }


    public IBridgeSubscribe findSubscribe(String subscriberName) {
        return !TextUtils.isEmpty(subscriberName) ? ((IBridgeSubscribe) this.subscribers.get(subscriberName.hashCode())) : null;
    }

    public BridgeDispatcher bindEnv(final Activity activity, final WebView webView) {
        this.bridgeEnv = new IBridgeEnv() {

            @Override
            public Activity getActivity() {
                return activity;
            }

            @Override
            public WebView getWebView() {
                return webView;
            }
        };
        return this;
    }

    public BridgeDispatcher setBridgeEnv(IBridgeEnv bridgeEnv) {
        this.bridgeEnv = bridgeEnv;
        return this;
    }


    public BridgeDispatcher addSubscribe(IBridgeSubscribe subscribe) {
        if (subscribe != null && subscribe.subscribe() != null) {
            // Keys are name hash codes, so a later subscriber with the same name replaces the
            // earlier one, and two names with colliding hashes also overwrite each other.
            this.subscribers.put(subscribe.subscribe().hashCode(), subscribe);
        } else {
            YouzanLog.e("Subscribe Is Null");
        }
        return this;
    }

    protected void runOnMainThread(Runnable runnable) {
        if (runnable != null) {
            if (this.mainHandler == null) {
                this.mainHandler = new Handler(Looper.getMainLooper());
            }
            this.mainHandler.post(runnable);
        }
    }
}
