package com.lanbetra.now.constant;

/**
 * Download folder chosen in the settings.
 */
public class ConsDownLoad {
    public static String downLoadRootPath;

    public static void setDownLoadRootPath(String path) {
        downLoadRootPath = path;
    }
}
