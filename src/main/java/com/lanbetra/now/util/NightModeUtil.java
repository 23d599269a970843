/*
 * Reads the saved night-mode choice from a private preferences file and applies it app-wide
 * through AppCompatDelegate.
 */
package com.lanbetra.now.util;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.appcompat.app.AppCompatDelegate;

public class NightModeUtil {

    private static int getNightModeState(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("sp_night_mode_state",
                Context.MODE_PRIVATE);
        // The default of -1, used when nothing is stored, equals
        // AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM.
        return sharedPreferences.getInt("sp_night_mode_state",-1);
    }

    /**
     * 应用夜间主题模式
     * @param app Application
     */
    public static void applyNightMode(Application app) {
        int nightMode = getNightModeState(app);
        //根据选择的夜间模式设置应用夜间模式
        AppCompatDelegate.setDefaultNightMode(nightMode);
    }
}
