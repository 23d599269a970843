/*
 * Static helpers that build ACTION_VIEW or ACTION_DIAL intents and start them, returning whether
 * an activity was started. Every path goes through start. start returns false for a null context
 * or for a handler that is missing or refused, and it adds FLAG_ACTIVITY_NEW_TASK when the context
 * is not an activity. Many of the public methods are other names for the same few calls.
 */
package com.lanbetra.commlibrary.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

/**
 * Opens links, schemes, the dialler, the browser and the app store page.
 */
public class OpenUrlHelper {

    private static boolean start(Context context, Intent intent) {
        if (context == null) {
            return false;
        }
        if (!(context instanceof android.app.Activity)) {
            // Starting an activity from a non-activity context, such as the application, requires
            // a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException | SecurityException e) {
            return false;
        }
    }

    private static boolean view(Context context, String url) {
        // A null or empty url returns false without building an intent.
        return !TextUtils.isEmpty(url) && start(context, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /** Opens the url with whatever handles it; a phone number (the about page's 联系客服) opens the dialler. */
    public static boolean openUrl(Context context, String url) {
        // An optional plus, then digits and dashes, goes to the dialler: for example "+1-555-0100"
        // or "4008-123". Anything with letters, spaces or a scheme is viewed instead.
        if (url != null && url.matches("\\+?[0-9][0-9-]*")) {
            return dialPhone(context, url);
        }
        return view(context, url);
    }

    /** Opens the scheme url, or the web url when no app handles it. */
    public static boolean openUrl(Context context, String schemeUrl, String webUrl) {
        // The web url is tried only when the scheme url is empty or no activity accepts it.
        return view(context, schemeUrl) || view(context, webUrl);
    }

    public static boolean openWeibo(Context context, String schemeUrl, String webUrl) {
        return openUrl(context, schemeUrl, webUrl);
    }

    public static boolean openScheme(Context context, String url) {
        return view(context, url);
    }

    public static boolean openOtherApp(Context context, String url) {
        return view(context, url);
    }

    public static boolean goOtherApp(Context context, String url) {
        return view(context, url);
    }

    public static boolean openExternalApp(Context context, String url) {
        return view(context, url);
    }

    public static boolean openInBrowser(Context context, String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Only activities that declare the BROWSABLE category match this intent.
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        return start(context, intent);
    }

    public static boolean goBrowser(Context context, String url) {
        return openInBrowser(context, url);
    }

    public static boolean openWeChat(Context context) {
        if (context == null) {
            return false;
        }
        Intent intent = context.getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
        // A package that is missing or has no launcher entry gives a null intent and returns
        // false.
        return intent != null && start(context, intent);
    }

    /** Opens the dialler with the number filled in; a "tel:" prefix is optional. */
    public static boolean dialPhone(Context context, String phone) {
        if (TextUtils.isEmpty(phone)) {
            return false;
        }
        // For example, "12345" becomes "tel:12345", while "tel:12345" is used as it is.
        // ACTION_DIAL only fills in the number and does not place the call.
        String uri = phone.startsWith("tel:") ? phone : "tel:" + phone;
        return start(context, new Intent(Intent.ACTION_DIAL, Uri.parse(uri)));
    }

    public static boolean callPhone(Context context, String phone) {
        return dialPhone(context, phone);
    }

    /** Opens this app's page in the app store. */
    public static boolean openAppScore(Context context) {
        // Builds a market details url from this app's package name. Returns false when no app
        // handles it.
        return context != null && view(context, "market://details?id=" + context.getPackageName());
    }

    public static boolean goMarketScore(Context context) {
        return openAppScore(context);
    }
}
