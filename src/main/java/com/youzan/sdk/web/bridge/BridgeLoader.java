/*
 * Injects the bridge script into a WebView at most once per distinct valid URL. The last URL is
 * kept in static state shared by all WebViews, and reset clears it so that the next load injects
 * again.
 */
package com.youzan.sdk.web.bridge;

import android.webkit.WebView;

import com.youzan.sdk.YouzanLog;
import com.youzan.sdk.internal.UrlChecker;

public class BridgeLoader {

    private static String lastLoadedUrl;

    private static String bridgeScript;

    public static void reset() {
        lastLoadedUrl = null;
    }

    public static boolean loadBridge(WebView webView, String url) {
        boolean loaded = false;
        if (!UrlChecker.isSameUrl(url, lastLoadedUrl) && UrlChecker.isValidUrl(url)) {
            // The script is built once from BridgeMethodRegistry and cached statically for all
            // later loads.
            if (bridgeScript == null) {
                BridgeMethodRegistry registry = new BridgeMethodRegistry();
                bridgeScript = registry.buildBridgeScript();
            }
            lastLoadedUrl = url;
            webView.loadUrl(bridgeScript);
            webView.loadUrl("javascript:var isReadyForYouZanJSBridge=true;");
            loaded = true;
            YouzanLog.d(url);
        }
        return loaded;
    }

}
