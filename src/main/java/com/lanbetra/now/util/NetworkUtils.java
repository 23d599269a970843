/*
 * Reports connectivity of the application context through ConnectivityManager's active network.
 * isConnected and isNetworkConnected are other names for isNetworkAvailable, and getNetworkType
 * reads the same active network.
 */
package com.lanbetra.now.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.lanbetra.now.MyApplication;

/**
 * Network state of the app context.
 */
public class NetworkUtils {

    /**
     * Null when the service or an active network is missing, which every caller reads as no
     * connection.
     */
    private static NetworkInfo activeInfo() {
        ConnectivityManager cm = (ConnectivityManager) MyApplication.getContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    public static boolean isNetworkAvailable() {
        NetworkInfo info = activeInfo();
        return info != null && info.isConnected();
    }

    public static boolean isConnected() {
        return isNetworkAvailable();
    }

    public static boolean isNetworkConnected() {
        return isNetworkAvailable();
    }

    /**
     * "wifi", "mobile", "none", or the lower-case type name of any other network.
     */
    public static String getNetworkType() {
        NetworkInfo info = activeInfo();
        if (info == null || !info.isConnected()) return "none";
        if (info.getType() == ConnectivityManager.TYPE_WIFI) return "wifi";
        if (info.getType() == ConnectivityManager.TYPE_MOBILE) return "mobile";
        // Any other type keeps its system name, lower-cased, e.g. "ETHERNET" becomes "ethernet".
        // String.valueOf turns a null name into "null".
        return String.valueOf(info.getTypeName()).toLowerCase();
    }
}
