/*
 * Vibrates briefly at each breathing phase end and cancels any vibration on stop. Both do nothing
 * without a context or vibrator service.
 */
package com.lanbetra.now.util.breath;

import android.content.Context;
import android.os.Vibrator;

/**
 * A short vibration marks the end of each breathing phase.
 */
public class BreathAnimationUtils {

    private static final long PHASE_VIBRATION_MS = 60L;

    private static Vibrator vibrator(Context context) {
        return context == null ? null : (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
    }

    public static void onPhaseEnd(Context context) {
        Vibrator vibrator = vibrator(context);
        // The 60 ms one-shot runs only on devices that report a vibrator.
        if (vibrator != null && vibrator.hasVibrator()) vibrator.vibrate(PHASE_VIBRATION_MS);
    }

    public static void stop(Context context) {
        Vibrator vibrator = vibrator(context);
        if (vibrator != null) vibrator.cancel();
    }
}
