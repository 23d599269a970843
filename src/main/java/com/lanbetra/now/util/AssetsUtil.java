/*
 * Reads a whole asset file into a UTF-8 string, sizing the buffer from available() and filling it
 * with a single read. An IOException, such as a missing asset, is printed and an empty string is
 * returned.
 */
package com.lanbetra.now.util;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

public class AssetsUtil {
    public static String getStr(Context context, String fileName) {
        AssetManager assetManager = context.getAssets();
        String result = "";
        try {
            InputStream is = assetManager.open(fileName);
            int lenght = is.available();
            byte[] buffer = new byte[lenght];
            is.read(buffer);
            result = new String(buffer, "utf-8");
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }
}
