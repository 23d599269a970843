/*
 * Returns the device model and brand strings straight from android.os.Build.
 */
package com.lanbetra.now.util;

import android.os.Build;

public class PhoneInfoUtils {
    public static String getModel() {
        return Build.MODEL;
    }

    public static String getBrand() {
        return Build.BRAND;
    }
}
