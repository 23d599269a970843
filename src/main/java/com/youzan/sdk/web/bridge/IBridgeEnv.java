package com.youzan.sdk.web.bridge;

import android.app.Activity;
import android.webkit.WebView;

/**
 * Android Js Bridge关联上下文环境对象
 */
public interface IBridgeEnv {

    /**
     * 返回Web宿主Activity实例
     */
    Activity getActivity();

    /**
     * 返回Web容器
     */
    WebView getWebView();
}
