/*
 * Records the app's version code across launches in preferences and compares the installed version
 * code with a newer one.
 */
package com.lanbetra.now.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.lanbetra.now.MyApp;
import com.sum.xlog.core.i;

public class VersionUtil {
    private static final byte[] keyBytes = {33, 90, 88, 75, 33};
    public static void recordAppVersion() {
        // -1 is the result when no version has been stored yet, as on a first run.
        int lastVersion = PrefsManager.getInstance().getInt("last_app_version", -1);
        int curVersion = DeviceUtil.getVersionCode();
        i.b("VersionUtil", "=== 上次记录的应用版本号为 : " + lastVersion +
                " , 本次版本号 : " + curVersion + " ===");

        // Overwritten on each call, so the next call logs this version as the previous one.
        PrefsManager.getInstance().putInt("last_app_version", curVersion);
    }

    /** The installed versionCode; 0 when the package lookup fails. */
    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            return 0;
        }
    }

    public static boolean hasNewApkVersion(int latestVersion){
        PackageManager pm = MyApp.getInstance().getPackageManager();
        PackageInfo info;
        // Replaced by the comparison below, or by false when the lookup fails, so the initial true
        // is never returned unchanged.
        boolean haveNew = true;
        try {
            info = pm.getPackageInfo(MyApp.getInstance().getPackageName(), 0);
            // A latest code of 12 against an installed 10 gives true; equal codes give false.
            haveNew = latestVersion > info.versionCode;
        } catch (Exception e) {
            haveNew = false;
            i.b("VersionUtil", "haveNewApkVersion", e);
            return haveNew;
        }
        try {
            i.a("VersionUtil", "=== 当前版本:%s , 最新版本:%s === ", info.versionCode, latestVersion);
        } catch (Exception e) {
            i.b("VersionUtil", "haveNewApkVersion", e);
        }
        return haveNew;
    }
}
