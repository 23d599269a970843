package com.lanbetra.now.location;

import com.lanbetra.now.util.PrefsManager;
import com.lanbetra.now.util.AppLogger;

import java.lang.reflect.Method;

/**
 * Shared checks and logging of the location wrappers: no location call goes out before the user
 * has agreed to the privacy policy.
 */
public class LocationBase {
    private static final String TAG = "LocationHelper";

    protected static boolean isAllowed() {
        return PrefsManager.getInstance().getBoolean("agree_privacy_policy", false);
    }

    protected static void logMethodCall(String message, Method method) {
        log(message + "--method:" + (method == null ? null : method.getName()));
    }

    protected static void log(String message) {
        AppLogger.logDebugWithTag(TAG, message);
    }
}
