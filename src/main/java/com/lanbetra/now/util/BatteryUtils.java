package com.lanbetra.now.util;

import android.content.Context;
import android.os.PowerManager;

/**
 * Battery optimisation state of the app.
 */
public class BatteryUtils {

    /**
     * True when the system exempts the app from battery optimisation, so playback and sleep
     * monitoring are not stopped in the background.
     */
    public static boolean isIgnoreBattery(Context context) {
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        return pm != null && pm.isIgnoringBatteryOptimizations(context.getPackageName());
    }
}
