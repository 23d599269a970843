/*
 * Fires events on the page's window.YouzanJSBridge by loading javascript: URLs into a WebView. A
 * null WebView or user only produces an error log, and only in debug mode.
 */
package com.youzan.sdk.internal;

import android.webkit.WebView;

import com.youzan.sdk.YouzanLog;
import com.youzan.sdk.YouzanUser;

/**
 * 与页面中的JS通信桥
 * 用来触发YouzanJSBridge的trigger方法
 */
public class JsBridge {

    public static void sharePage(WebView webView) {
        if (webView != null) {
            String yzLoad = "javascript:window.YouzanJSBridge.trigger('share')";
            webView.loadUrl(yzLoad);
        } else
            YouzanLog.e("WebView Is Null On sharePage");
    }

    public static void passUserInfoToJs(WebView webView, YouzanUser user) {
        if (webView != null && user != null) {
            // The user JSON is inserted unquoted, so it arrives as an object argument to the
            // userInfoReady event.
            String sync = "javascript:window.YouzanJSBridge.trigger(\"userInfoReady\","
                    + user.toJson() + ")";
            webView.loadUrl(sync);
        } else {
            YouzanLog.e("WebView Is Null On passUserInfoToJs");
        }
    }
}
