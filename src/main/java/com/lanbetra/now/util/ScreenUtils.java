package com.lanbetra.now.util;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

/**
 * 屏幕相关工具类
 *
 */
public class ScreenUtils {

    /**
     * 获取屏幕宽度
     * @param context
     * @param flag ture:返回dp false:返回pix
     * @return
     */
    public static int getScreenWidth(Context context,boolean flag){
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        int width = outMetrics.widthPixels;
        if (flag) {
            // Truncates toward zero. 1080 px at density 3.0 gives 360, and at density 2.75 gives
            // 392.
            width = (int) (width / outMetrics.density);
        }
        return width;
    }
}
