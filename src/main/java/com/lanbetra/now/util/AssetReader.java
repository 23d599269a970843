/*
 * Reads an asset file into a String decoded as UTF-8, and returns an empty string when opening or
 * reading throws IOException.
 */
package com.lanbetra.now.util;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

public class AssetReader {
    public static String readAssetAsString(Context context, String path) {
        AssetManager assetManager = context.getAssets();
        String fileContent = "";

        try {
            InputStream inputStream = assetManager.open(path);
            // The buffer is sized from available() and filled by one read call.
            int size = inputStream.available();
            byte[] buffer = new byte[size];
            inputStream.read(buffer);
            fileContent = new String(buffer, "utf-8");
            inputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return fileContent;
    }
}
