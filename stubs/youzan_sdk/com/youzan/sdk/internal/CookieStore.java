/* Stand-in for the missing classes of the old Youzan SDK (com.youzan.sdk): only the members its classes in this tree call. */
package com.youzan.sdk.internal;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.WebStorage;

import java.util.List;
import java.util.Map;

/** Keeps the shop's cookies in the WebView cookie store. */
public final class CookieStore {
    private static final String DOMAIN = ".youzan.com";

    /** The response's Set-Cookie values, one a line. */
    public static String cookiesFrom(Map headers) {
        Object values = headers == null ? null : headers.get("Set-Cookie");
        return values instanceof List ? TextUtils.join("\n", (List) values) : null;
    }

    public static String cookiesForUser(String userId) {
        return "youzan_user_id=" + userId;
    }

    public static void saveCookies(Context context, String cookies) {
        if (TextUtils.isEmpty(cookies)) return;
        CookieManager manager = CookieManager.getInstance();
        for (String cookie : cookies.split("\n")) manager.setCookie(DOMAIN, cookie);
        manager.flush();
    }

    public static void clearCookies() {
        CookieManager.getInstance().removeAllCookies(null);
    }

    public static void clearStoredCookies(Context context) {
        clearCookies();
        CookieManager.getInstance().flush();
    }

    public static void clearCookie(Context context) {
        clearStoredCookies(context);
    }

    public static void clearLocalStorage() {
        WebStorage.getInstance().deleteAllData();
    }
}
