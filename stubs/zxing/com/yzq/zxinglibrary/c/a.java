/* Stand-in for zxinglibrary (com.yzq.zxinglibrary): the short-named QR code maker this app calls. */
package com.yzq.zxinglibrary.c;

import android.graphics.Bitmap;

import com.yzq.zxinglibrary.encode.CodeCreator;

public class a {
    public static Bitmap a(String content, int width, int height, Bitmap logo) {
        return CodeCreator.createQRCode(content, width, height, logo);
    }
}
