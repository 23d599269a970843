/*
 * Returns the app's package name, read from the application context.
 */
package com.lanbetra.now.util;

import com.lanbetra.now.MyApplication;

public class AppUtil {

    public static String getPackageName() {
        return MyApplication.getContext().getPackageName();
    }
}
