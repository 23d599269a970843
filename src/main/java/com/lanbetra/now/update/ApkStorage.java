package com.lanbetra.now.update;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * Where UpdateService stores the downloaded apk.
 */
public class ApkStorage {

    /**
     * The app's external download folder (internal files when there is no external storage),
     * created when missing.
     */
    public static File getDownloadDir(Context context) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) {
            dir = new File(context.getFilesDir(), Environment.DIRECTORY_DOWNLOADS);
        }
        dir.mkdirs();
        return dir;
    }
}
