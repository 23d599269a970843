/*
 * Level-named wrappers around android.util.Log. Each is gated by isLoggable and returns Log's
 * result, or 0 when the gate refuses. The numeric levels passed to isLoggable are Log's constants:
 * 2 VERBOSE, 3 DEBUG, 4 INFO, 5 WARN, 6 ERROR.
 */
package com.lanbetra.now.location;

import android.util.Log;

public class LogUtil {
    public static int verbose(String source, String tag, String msg) {
        if (!isLoggable(tag, 2)) {
            return 0;
        }
        return Log.v(tag, msg);
    }

    /**
     * The WithThrowable variants write the throwable's stack trace after msg.
     */
    public static int verboseWithThrowable(String source, String tag, String msg, Throwable throwable) {
        if (!isLoggable(tag, 2)) {
            return 0;
        }
        return Log.v(tag, msg, throwable);
    }

    public static int debug(String source, String tag, String msg) {
        if (!isLoggable(tag, 3)) {
            return 0;
        }
        return Log.d(tag, msg);
    }

    public static int debugWithThrowable(String source, String tag, String msg, Throwable throwable) {
        if (!isLoggable(tag, 3)) {
            return 0;
        }
        return Log.d(tag, msg, throwable);
    }

    public static int info(String source, String tag, String msg) {
        if (!isLoggable(tag, 4)) {
            return 0;
        }
        return Log.i(tag, msg);
    }

    public static int infoWithThrowable(String source, String tag, String msg, Throwable throwable) {
        if (!isLoggable(tag, 4)) {
            return 0;
        }
        return Log.i(tag, msg, throwable);
    }

    public static int warn(String source, String tag, String msg) {
        if (!isLoggable(tag, 5)) {
            return 0;
        }
        return Log.w(tag, msg);
    }

    public static int warnWithThrowable(String source, String tag, String msg, Throwable throwable) {
        if (!isLoggable(tag, 5)) {
            return 0;
        }
        return Log.w(tag, msg, throwable);
    }

    /**
     * Logs the throwable alone, with no message text.
     */
    public static int warnThrowable(String source, String tag, Throwable throwable) {
        if (!isLoggable(tag, 5)) {
            return 0;
        }
        return Log.w(tag, throwable);
    }

    public static int error(String source, String tag, String msg) {
        if (!isLoggable(tag, 6)) {
            return 0;
        }
        return Log.e(tag, msg);
    }

    public static int errorWithThrowable(String source, String tag, String msg, Throwable throwable) {
        if (!isLoggable(tag, 6)) {
            return 0;
        }
        return Log.e(tag, msg, throwable);
    }

    /**
     * Returns true for every tag and level, so each wrapper above reaches its Log call.
     * Log.isLoggable is not consulted.
     */
    public static boolean isLoggable(String tag, int level) {
        return true;
    }

    /**
     * Not gated by isLoggable: level goes straight to Log.println, which expects one of the same 2
     * to 6 constants. Its int result is discarded.
     */
    public static void println(int level, String tag, String msg) {
        Log.println(level, tag, msg);
    }
}
