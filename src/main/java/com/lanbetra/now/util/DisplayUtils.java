/*
 * Converts dp and sp to whole pixels using the display density from MyApplication's context or
 * from a passed context, and reads the default display's width and height in pixels.
 */
package com.lanbetra.now.util;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.lanbetra.now.MyApplication;

public class DisplayUtils {


    public static int dpToPx(float dp) {
        float density = MyApplication.getContext().getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel for positive values: 10 dp at
        // density 2.75 gives 27.5 + 0.5 = 28.
        return (int) (dp * density + 0.5f);
    }


    public static int dpToPxWithContext(Context context, float dp){
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }



    /**
     * dp2px and the Context overload of dpToPx are aliases for the two conversions above.
     */
    public static int dp2px(float dp) {
        return dpToPx(dp);
    }

    public static int dpToPx(Context context, float dp) {
        return dpToPxWithContext(context, dp);
    }

    public static int getScreenHeight(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.heightPixels;
    }

    public static int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }

    public static int spToPxWithContext(Context context, float sp) {

        // scaledDensity includes the user's font-size setting, so 14 sp at 3.3 gives 46.2 + 0.5,
        // which is cast to 46.
        float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (sp * fontScale + 0.5f);
    }



    public static int spToPx(float sp) {
        float fontScale = MyApplication.getContext().getResources().getDisplayMetrics().scaledDensity;
        return (int) (sp * fontScale + 0.5f);
    }
}
