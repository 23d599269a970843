package com.lanbetra.now.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Network check and link routing used by the web and list pages.
 */
public class NetworkUtil {

    public static boolean isNetworkAvailable(Context context) {
        if (context == null) return false;
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isNetworkAvailable() {
        return NetworkUtils.isNetworkAvailable();
    }

    /**
     * Opens a link by its type tag (web page, sign-in page...), as a banner does.
     */
    public static void openLink(Context context, String type, String url, String shareTitle, String shareSummary) {
        CommonUtil.goNextBannerOrWebView(context, type, url, shareTitle, shareSummary);
    }

    /**
     * A web page's callback: value is the action tag and next its argument.
     */
    public static void handleAction(Context context, String value, String next, String shareTitle, String shareSummary) {
        CommonUtil.goNextBannerOrWebView(context, value, next, shareTitle, shareSummary);
    }
}
