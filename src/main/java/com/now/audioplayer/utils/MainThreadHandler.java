/*
 * Holds one Handler on the main looper, created when the class loads and shared by all callers.
 */
package com.now.audioplayer.utils;

import android.os.Handler;
import android.os.Looper;

/** The main thread's Handler. */
public class MainThreadHandler {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public static Handler getHandler() {
        return HANDLER;
    }
}
