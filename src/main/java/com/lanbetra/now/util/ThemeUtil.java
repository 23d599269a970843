/*
 * Turns an "r,g,b" string into a color int, falling back to the app's default color resource.
 */
package com.lanbetra.now.util;

import android.graphics.Color;
import android.text.TextUtils;

import com.lanbetra.now.MyApp;
import com.lanbetra.now.R;
import com.sum.xlog.core.i;

public class ThemeUtil {
    /**
     * Read when the class loads, so the application instance must exist before first use.
     */
    private static final int defaultColor = MyApp.getInstance().getResources().getColor(R.color.defaultRed);

    public static int getThemeColor(String color) {
        int ret = defaultColor;
        if (TextUtils.isEmpty(color))
            return ret;

        // Extra parts are ignored; a part with spaces such as " 0" fails to parse, so the default
        // is returned.
        String ss[] = color.split(",");
        if (ss.length < 3)
            return ret;

        try {
            int r = Integer.valueOf(ss[0]);
            int g = Integer.valueOf(ss[1]);
            int b = Integer.valueOf(ss[2]);
            ret = Color.rgb(r, g, b);
        } catch (Exception e) {
            i.a("ThemeUtil", "=== 获取Theme颜色出错 === ", e);
            ret = defaultColor;
        }

        return ret;
    }
}
