/*
 * Converts dp to pixels and reads the screen size from the display metrics. With inDp true, the
 * size is divided by density and truncated.
 */
package com.lanbetra.now.util;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Screen sizes for the one-tap login page; with inDp true the size is in dp.
 */
public class FlashScreenUtils {

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context, boolean inDp) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // For example, 1080 pixels at density 2.75 gives 392.7, which truncates to 392 dp.
        return inDp ? (int) (dm.widthPixels / dm.density) : dm.widthPixels;
    }

    public static int getScreenHeight(Context context, boolean inDp) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return inDp ? (int) (dm.heightPixels / dm.density) : dm.heightPixels;
    }

    public static int getScreenHeight(Context context) {
        // Without the flag, the height is in pixels.
        return getScreenHeight(context, false);
    }
}
