/*
 * Static logging helpers that pass straight to android.util.Log, under the shared tag NOW_TAG or a
 * caller's tag. Every message goes through String.valueOf, so a null message logs as the text
 * "null" rather than reaching Log as null. Only info runs the message and its arguments through
 * format.
 */
package com.lanbetra.now.util;

import android.util.Log;

/**
 * Tagged logging over android.util.Log.
 */
public class Logger {

    private static final String TAG = "NOW_TAG";

    /**
     * Fills String.format placeholders. With no args the message is kept verbatim, so a literal
     * "%" is harmless. A mismatched pattern falls back to the raw text, e.g. ("%d items", "x")
     * logs "%d items".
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

    public static void logInfo(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void logDebug(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void logWarning(String msg) {
        Log.w(TAG, String.valueOf(msg));
    }

    public static void logInfoWithTag(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void logDebugWithTag(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void logErrorWithTag(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void logErrorWithThrowable(String tag, String msg, Throwable tr) {
        Log.e(tag, String.valueOf(msg), tr);
    }

    public static void logThrowable(String msg, Throwable tr) {
        Log.e(TAG, String.valueOf(msg), tr);
    }

    /**
     * Logged at debug level exactly as given, with no pretty-printing.
     */
    public static void logJson(String tag, String json) {
        Log.d(tag, String.valueOf(json));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void debug(String tag, String msg, Throwable tr) {
        Log.d(tag, String.valueOf(msg), tr);
    }

    public static void info(String tag, String msg, Object... args) {
        Log.i(tag, format(msg, args));
    }

    public static void verbose(String tag, String msg) {
        Log.v(tag, String.valueOf(msg));
    }
}
