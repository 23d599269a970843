/*
 * Converts dp to pixels with either the application context or a given one, rounding to the
 * nearest pixel.
 */
package com.lanbetra.now.util;

import android.content.Context;

import com.lanbetra.now.MyApplication;

public class DisplayUtil {

    public static int dip2px(float dp) {
        return dip2px(MyApplication.getContext(), dp);
    }

    public static int dip2px(Context context, float dp) {
        // For example, 16 dp at density 3 gives 48.5, which truncates to 48.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
