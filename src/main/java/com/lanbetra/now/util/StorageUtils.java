package com.lanbetra.now.util;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.annotation.NonNull;

import com.lanbetra.now.MyApplication;
import com.lanbetra.now.link.StoragePaths;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

public class StorageUtils {

    public static int getAvailableSpaceMb() {
        // Bytes are truncated to whole MiB, e.g. 1,572,864,000 bytes gives 1500.
        return (int) (MyApplication.getContext().getFilesDir().getUsableSpace() / 1024 / 1024);
    }

    public static void saveBitmapToGallery(Activity activity, Bitmap bitmap) {
        boolean saved = false;
        OutputStream outputStream = null;
        try {
            String insertFileName = System.currentTimeMillis() + ".png";
            Uri insertUri;

            //android 10适配
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ContentResolver resolver = activity.getContentResolver();
                ContentValues values = new ContentValues();
                values.put(MediaStore.MediaColumns.DISPLAY_NAME, insertFileName);
                values.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
                // From Android 10 the image goes through MediaStore under DCIM/Now. Older versions
                // write a file into the app's files directory instead.
                values.put(MediaStore.MediaColumns.RELATIVE_PATH, "DCIM/Now");

                insertUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                outputStream = resolver.openOutputStream(insertUri);

            } else {
                File insertFileDir = new File(activity.getFilesDir().toString(), "pic");
                if (!insertFileDir.exists()) {
                    insertFileDir.mkdir();
                }
                File insertFile = new File(activity.getFilesDir().toString(), insertFileName);
                outputStream = new FileOutputStream(insertFile);
                insertUri = Uri.fromFile(insertFile);
            }

            // PNG is lossless, so the quality value of 100 has no effect.
            saved = bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
            outputStream.flush();
            outputStream.close();

            MediaStore.Images.Media.insertImage(activity.getContentResolver(), insertUri.getPath(), insertFileName, null);
            //通知系统多媒体库更新
            activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, insertUri));
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (Exception ignored) {
                }
            }
            // Exactly one toast is shown either way. saved comes from compress alone, and
            // exceptions are only printed.
            if (saved) {
                ToastUtil.showToast("图片保存成功");
            } else {
                ToastUtil.showToast("图片保存失败");
            }

        }


    }

    @NonNull
    public static File getSmallCacheDir() {
        return new File(StoragePaths.getFilesPath(), "small_cache");
    }

    public static File getBackgroundCacheDir() {
        return new File(StoragePaths.getFilesPath(), "background_cache");
    }

    @NonNull
    public static File getCourseCacheDir() {
        return new File(StoragePaths.getFilesPath(), "course_cache");
    }

    @NonNull
    public static File getAudioCacheDir() {
        // Only this getter creates its directory. The other getters return a path that may not
        // exist yet.
        File dir = new File(StoragePaths.getFilesPath(), "audio_cache");

        if (dir.isDirectory()) {
            return dir;
        } else {
            dir.mkdirs();
        }

        return dir;
    }

    @NonNull
    public static File getDayMindfulCacheDir() {
        return new File(StoragePaths.getFilesPath(), "day-mindful-cache");
    }

    //瑜伽缓存目录
    public static File getYogaCacheDir() {
        return new File(StoragePaths.getFilesPath(), "yoga_cache");
    }
}
