/*
 * Converts dp to pixels with the application's display density and reads the screen width in
 * pixels. dpToPx and dp are aliases of dp2px.
 */
package com.lanbetra.now.util;

import android.content.Context;

import com.lanbetra.now.MyApplication;

public class DensityUtil {

    public static int dp2px(float dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel. At density 2.75, 10 dp gives
        // 27.5 + 0.5, which becomes 28.
        return (int) (dp * MyApplication.getContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dpToPx(float dp) {
        return dp2px(dp);
    }

    public static int dp(float dp) {
        return dp2px(dp);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
