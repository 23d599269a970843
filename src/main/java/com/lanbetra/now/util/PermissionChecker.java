/*
 * Checks and requests the notification permission and creates notification channels. hasPermission
 * is isNotificationEnabled under another name. requestNotificationPermission sends the user either
 * to the system permission prompt or to the app's notification settings, after which
 * isNotificationEnabled gives the new state.
 */
package com.lanbetra.now.util;

import android.Manifest;
import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;

/**
 * Notification permission: reminders and pushes need it.
 */
public class PermissionChecker {

    public static final String CHANNEL_ID = "now_update";
    public static final String CHANNEL_NAME = "更新";

    public static boolean isNotificationEnabled(Context context) {
        // A null context reads as disabled.
        return context != null && NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /** Whether reminders can be shown, i.e. notifications are allowed. */
    public static boolean hasPermission(Context context) {
        return isNotificationEnabled(context);
    }

    /**
     * Asks for POST_NOTIFICATIONS on Android 13+, otherwise opens the app's notification settings.
     */
    public static void requestNotificationPermission(Activity activity, int requestCode) {
        if (activity == null) return;
        // 33 is Android 13, the first version with the runtime POST_NOTIFICATIONS permission. The
        // answer arrives in onRequestPermissionsResult under requestCode.
        if (Build.VERSION.SDK_INT >= 33) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.POST_NOTIFICATIONS}, requestCode);
        } else {
            Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
            // The settings screen returns through onActivityResult with the same requestCode, so
            // both branches can share one code.
            activity.startActivityForResult(intent, requestCode);
        }
    }

    public static void createNotificationChannel(String id, String name, int importance, NotificationManager manager) {
        // Does nothing before Android 8.0, which has no channels.
        if (manager != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(id, name, importance));
        }
    }
}
