/*
 * Creates notification channels and posts notifications. CHANNEL_ID and CHANNEL_NAME name the
 * player's channel, and the name is what the system settings show.
 */
package com.lanbetra.now.util;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

/**
 * The notification channel of the player service.
 */
public class NotificationHelper {

    public static final String CHANNEL_ID = "now_player";
    public static final String CHANNEL_NAME = "播放";

    public static void createNotificationChannel(String id, String name, int importance, NotificationManager manager) {
        // Channels exist only from Android 8.0 (API 26), so on older versions this does nothing.
        if (manager != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(id, name, importance));
        }
    }

    public static void showNotification(Context context, Notification notification, int id) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Posting again with the same id replaces the earlier notification. The context must be
        // non-null.
        if (manager != null && notification != null) manager.notify(id, notification);
    }
}
