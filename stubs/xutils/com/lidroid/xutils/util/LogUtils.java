/* Stand-in for xUtils 2's LogUtils (com.lidroid.xutils.util): only e. */
package com.lidroid.xutils.util;

import android.util.Log;

public class LogUtils {

    public static void e(String content) {
        Log.e("xUtils", content);
    }
}
