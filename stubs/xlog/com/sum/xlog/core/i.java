/* Stand-in for xlog (com.sum.xlog, called under its shrunk names): only the members this app calls. */
package com.sum.xlog.core;

import android.util.Log;

import java.util.IllegalFormatException;

/** The log facade: each call goes to android.util.Log, with %s-style args formatted in. */
public class i {
    /** Init with the config built by k. */
    public static void a(k config) {
    }

    /** Debug. */
    public static void a(String tag, String msg, Object... args) {
        log(Log.DEBUG, tag, msg, args);
    }

    /** Info. */
    public static void b(String tag, String msg, Object... args) {
        log(Log.INFO, tag, msg, args);
    }

    /** Warning. */
    public static void c(String tag, String msg) {
        log(Log.WARN, tag, msg);
    }

    /** Debug. */
    public static void d(String tag, String msg) {
        log(Log.DEBUG, tag, msg);
    }

    /** Error. */
    public static void e(String tag, String msg) {
        log(Log.ERROR, tag, msg);
    }

    /** Verbose. */
    public static void f(String tag, String msg) {
        log(Log.VERBOSE, tag, msg);
    }

    private static void log(int priority, String tag, String msg, Object... args) {
        Throwable t = null;
        for (Object arg : args) if (arg instanceof Throwable) t = (Throwable) arg;
        try {
            if (args.length > 0) msg = String.format(msg, args);
        } catch (IllegalFormatException ignored) {
        }
        if (t != null) msg += '\n' + Log.getStackTraceString(t);
        Log.println(priority, tag, msg);
    }
}
