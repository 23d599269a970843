package com.youzan.sdk;

import android.app.Activity;
import android.content.Context;
import android.webkit.WebView;

import com.youzan.sdk.internal.CookieStore;
import com.youzan.sdk.internal.JsBridge;
import com.youzan.sdk.internal.UrlChecker;
import com.youzan.sdk.internal.WapPayHelper;

/**
 * SDK工具类
 */
public final class Utils {

	/**
	 * 初始化WebView设置。
	 * 
	 * @param webView 需要设置的WebView
	 */
	public static void initWebViewParameter(WebView webView) {
		UrlChecker.initWebViewParameter(webView);
	}

	/**
	 * 清除Cookie。
	 * 
	 * @param context 上下文
	 */
	public static void clearCookie(Context context) {
		CookieStore.clearCookie(context);
	}

	/**
	 * 清除本地缓存的localStorage
	 */
	public static void clearLocalStorage() {
		CookieStore.clearLocalStorage();
	}

	/**
	 * WAP微信支付专用接口。
	 *
	 * @param currentActivity	当前页的Activity
	 * @param url				需要跳转的url
	 * @param packageFlag		标记
	 * 
	 * @return					是否触发了微信支付
	 */
	public static boolean dealWAPWxPay(Activity currentActivity, String url,
                                           boolean packageFlag) {
		// Returns whatever WapPayHelper reports; packageFlag is passed through unchanged.
		return WapPayHelper.dealWAPWxPay(currentActivity, url, packageFlag);
	}

	/**
	 * 判断url是否为分销重定向链接
	 *
	 * @param url	需要校验的url
	 * 
	 * @return 是否是分销重定向链接
	 */
	public static boolean isYzUnionRedirectUrl(String url) {
		return UrlChecker.isYzUnionRedirectUrl(url);
	}

	/**
	 * 将用户信息传递给WebView
	 * @param webView
	 * @param user
     */
	public static void passUserInfoToJs(WebView webView,YouzanUser user){
		// Same bridge call as YouzanSDK.syncRegisterUser, but this one does not record the user in
		// CurrentUser.
		JsBridge.passUserInfoToJs(webView, user);

	}
}
