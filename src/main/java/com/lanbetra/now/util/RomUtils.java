/*
 * Tells phone makers apart by substring tests on Build.MANUFACTURER and Build.BRAND, lower-cased.
 */
package com.lanbetra.now.util;

import android.os.Build;

/**
 * Phone maker checks by Build.MANUFACTURER / Build.BRAND.
 */
public class RomUtils {

    private static boolean is(String... names) {
        // Both fields are joined so that either can match, e.g. maker "HUAWEI" with brand "HONOR"
        // becomes "huawei honor" and isEmui is true.
        String maker = (Build.MANUFACTURER + " " + Build.BRAND).toLowerCase();
        for (String name : names) {
            if (maker.contains(name)) return true;
        }
        return false;
    }

    public static boolean isEmui() {
        return is("huawei", "honor");
    }

    public static boolean isMiui() {
        return is("xiaomi", "redmi");
    }

    public static boolean isOppo() {
        return is("oppo");
    }

    public static String getPhoneProducer() {
        // Returned raw, not lower-cased.
        return Build.MANUFACTURER;
    }

    public static String getPhoneModel() {
        return Build.MODEL;
    }
}
