/*
 * Static logging helpers over android.util.Log, with the same NOW_TAG default tag as Logger. Only
 * d with a tag and args formats its message; the rest pass it through String.valueOf, so null logs
 * as "null". It also marks method start and end, checks parameter lists and hands log mailing to
 * AppLogger.
 */
package com.lanbetra.now.util;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

/**
 * Log helper of the older code: messages may carry String.format arguments.
 */
public class XLog {

    private static final String TAG = "NOW_TAG";

    /**
     * Same rules as Logger's format: no args keeps the text verbatim and a bad pattern falls back
     * to it, e.g. ("%s=%d", "a", 1) gives "a=1".
     */
    private static String format(String msg, Object... args) {
        if (msg == null) return "null";
        if (args == null || args.length == 0) return msg;
        try {
            return String.format(msg, args);
        } catch (Exception e) {
            return msg;
        }
    }

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void d(String tag, String msg, Object... args) {
        Log.d(tag, format(msg, args));
    }

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void w(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg, Throwable tr) {
        Log.e(tag, String.valueOf(msg), tr);
    }

    public static void startMethod(String tag, String method) {
        Log.d(tag, "=== " + method + " start ===");
    }

    public static void endMethod(String tag, String method) {
        Log.d(tag, "=== " + method + " end ===");
    }

    /**
     * False, with an error logged, when any parameter is null or an empty string.
     */
    public static boolean checkParam(String method, String tag, Object... params) {
        if (params != null) {
            for (int i = 0; i < params.length; i++) {
                Object p = params[i];
                // Stops at the first failure and reports its index, e.g. ("load", "T", "a", "",
                // null) logs "load: parameter 1 is empty". Non-text objects pass when non-null,
                // and a null params array passes.
                if (p == null || (p instanceof CharSequence && TextUtils.isEmpty((CharSequence) p))) {
                    Log.e(tag, method + ": parameter " + i + " is empty");
                    return false;
                }
            }
        }
        return true;
    }

    public static void sendFileEmail(Context context, String email) {
        AppLogger.sendLogByEmail(context, email);
    }
}
