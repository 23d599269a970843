/*
 * Collects device and app facts for requests. Most calls are forwarded to DeviceInfo: Android id,
 * version name and code, the device JSON, the signature hash and the screen size. It adds the SDK
 * level and a manufacturer-plus-model name. It also manages a "download" folder and reports the
 * free space on its storage. getClientVersionCode and getVersionCode return the same value.
 */
package com.lanbetra.now.util;

import android.content.Context;
import android.os.Build;
import android.os.StatFs;

import com.lanbetra.now.MyApplication;

import java.io.File;

/**
 * Device and app facts sent with requests.
 */
public class DeviceUtil {

    public static String getAndroidId() {
        return DeviceInfo.getAndroidId();
    }

    public static String getClientVersionName() {
        return DeviceInfo.getVersionName();
    }

    public static int getClientVersionCode() {
        return DeviceInfo.getVersionCode();
    }

    public static int getVersionCode() {
        return DeviceInfo.getVersionCode();
    }

    public static int getSDKVersion() {
        return Build.VERSION.SDK_INT;
    }

    public static String getDeviceName() {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    public static String getDeviceData() {
        return DeviceInfo.getDeviceInfoJson();
    }

    public static String getSignMd5() {
        return DeviceInfo.getPackageSignHash();
    }

    public static int[] getScreenSize(Context context) {
        return DeviceInfo.getScreenSize(context);
    }

    /**
     * Falls back to internal storage when getExternalFilesDir returns null, which happens when
     * external storage is unavailable. The path is only built here, not created.
     */
    private static File downloadDir() {
        Context context = MyApplication.getContext();
        File root = context.getExternalFilesDir(null);
        return new File(root != null ? root : context.getFilesDir(), "download");
    }

    /** Creates the download folder when it is missing. */
    public static void checkDownloadPath() {
        File dir = downloadDir();
        if (!dir.exists()) dir.mkdirs();
    }

    /** Free bytes on the storage that holds the download folder. */
    public static long getAvailableStorage() {
        File dir = downloadDir();
        // StatFs needs an existing path, so the folder is created first.
        if (!dir.exists()) dir.mkdirs();
        StatFs stat = new StatFs(dir.getPath());
        // Counts the bytes this app may use, not the total free space.
        return stat.getAvailableBytes();
    }
}
