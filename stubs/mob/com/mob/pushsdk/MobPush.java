/* Stand-in for MobSDK and MobPush (com.mob): only the members this app calls. */
package com.mob.pushsdk;

import android.content.Intent;

/** Push registers nothing: no id is ever handed out and no message arrives. */
public class MobPush {
    public static void addPushReceiver(MobPushReceiver receiver) {
    }

    public static void getRegistrationId(MobPushCallback<String> callback) {
    }

    public static void setSilenceTime(int startHour, int startMinute, int endHour, int endMinute) {
    }

    public static void setShowBadge(boolean show) {
    }

    public static void setNotificationMaxCount(int count) {
    }

    public static void setClickNotificationToLaunchMainActivity(boolean launch) {
    }

    public static void addTags(String[] tags) {
    }

    public static void cleanTags() {
    }

    public static void setAlias(String alias) {
    }

    public static void deleteAlias() {
    }

    public static void notificationClickAck(Intent intent) {
    }
}
