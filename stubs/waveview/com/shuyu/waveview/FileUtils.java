/* Stand-in for waveview (com.shuyu.waveview): only the members this app calls. */
package com.shuyu.waveview;

import android.os.Environment;

import java.io.File;

public class FileUtils {
    /** Folder for recordings, ending with a separator. */
    public static String getAppPath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath() + "/waveview/";
    }

    public static void deleteFile(String path) {
        if (path != null) new File(path).delete();
    }
}
