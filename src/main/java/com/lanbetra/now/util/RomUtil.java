/*
 * Huawei and Xiaomi checks that delegate to RomUtils' isEmui and isMiui.
 */
package com.lanbetra.now.util;

public class RomUtil {

    public static boolean isHuawei() {
        return RomUtils.isEmui();
    }

    public static boolean isXiaomi() {
        return RomUtils.isMiui();
    }
}
