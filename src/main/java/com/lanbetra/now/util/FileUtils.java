package com.lanbetra.now.util;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.StatFs;
import android.provider.MediaStore;

import com.lanbetra.now.MyApplication;

import java.io.File;

/**
 * Cache folders of the audio proxies, free space and picked-file paths.
 */
public class FileUtils {

    private static File cacheDir(String name) {
        Context context = MyApplication.getContext();
        File root = context.getExternalCacheDir();
        File dir = new File(root != null ? root : context.getCacheDir(), name);
        if (!dir.exists()) dir.mkdirs();
        return dir;
    }

    public static File getCourseCacheDir() {
        return cacheDir("course_audio");
    }

    public static File getDailyCacheDir() {
        return cacheDir("daily_audio");
    }

    public static File getTeacherCourseCacheDir() {
        return cacheDir("teacher_audio");
    }

    /** Free space, in MB, where the audio cache lives. */
    public static long getAvailableDisk() {
        StatFs stat = new StatFs(getCourseCacheDir().getPath());
        return stat.getAvailableBytes() / (1024 * 1024);
    }

    /** The file path behind a content or file Uri; null when it cannot be found. */
    public static String getRealPath(Uri uri, Context context) {
        if (uri == null) return null;
        if ("file".equals(uri.getScheme())) return uri.getPath();
        String[] projection = {MediaStore.Images.Media.DATA};
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
