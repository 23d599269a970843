/*
 * Builds storage paths inside the app's own directories, preferring external pictures storage and
 * falling back to internal cache.
 */
package com.lanbetra.now.link;

import android.os.Environment;

import com.lanbetra.now.MyApplication;

import java.io.File;

public class StoragePaths {

    public static String getPicturesPath()
    {
        File appFilesDir = MyApplication.getContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // getExternalFilesDir returns null when shared storage is not available.
        if (null != appFilesDir) {
            return appFilesDir.getAbsolutePath() + "/";
        }

       return  getCachePath();
    }

    public static String getCachePath()
    {
        File cacheDir = MyApplication.getContext().getCacheDir();
        // Gives a hidden subfolder path ending in "/"; the folder is not created here.
        return cacheDir.getAbsolutePath() + "/" + ".com.lanbetra.now" + "/";
    }

    public static String getFilesPath() {
        // Unlike the other two methods, the result has no trailing slash.
        return MyApplication.getContext().getFilesDir().toString();
    }
}
