/* Stand-in for the missing classes of the old Youzan SDK (com.youzan.sdk): only the members its classes in this tree call. */
package com.youzan.sdk.internal;

import android.webkit.WebSettings;
import android.webkit.WebView;

public final class UrlChecker {
    public static void setDebug(boolean debug) {
    }

    public static void initWebViewParameter(WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
    }

    public static boolean isValidUrl(String url) {
        return url != null && (url.startsWith("http://") || url.startsWith("https://"));
    }

    public static boolean isSameUrl(String url, String other) {
        return url != null && url.equals(other);
    }

    /** No affiliate redirect links exist here. */
    public static boolean isYzUnionRedirectUrl(String url) {
        return false;
    }
}
