/*
 * Schedules a daily reminder notification with AlarmManager. setBuzzer(hour, minute) saves the
 * time and converts it into today's timestamp. The long overload cancels the pending alarm and, if
 * enabled, sets a one-shot RTC_WAKEUP alarm. Each firing shows the notification and arms the next
 * one a day later. reloadBuzzer rebuilds the alarm from stored values when "buzzer_state" is true.
 */
package com.lanbetra.now.receiver;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.lanbetra.now.MyApplication;
import com.lanbetra.now.util.NotificationUtil;
import com.lanbetra.now.util.SpUtil;
import com.lanbetra.now.util.XLog;

import java.util.Calendar;

public class ReminderUtils extends BroadcastReceiver {

    private static final String TAG = "ReminderUtils";
    private static final int BUZZER = 1002;


    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationUtil.showMainNotification(BUZZER);
        // Counted from the moment of firing, so any delivery delay carries into the next day's
        // time.
        long triggerAt = System.currentTimeMillis() + AlarmManager.INTERVAL_DAY;
        setBuzzer(true, triggerAt);
    }

    public static void setBuzzer(boolean enabled, int hour, int minute) {
        if (enabled) {
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.HOUR_OF_DAY, hour);
            calendar.set(Calendar.MINUTE, minute);
            calendar.set(Calendar.SECOND, 0);
            SpUtil.getInstance().saveIntToSp("buzzer_hour", hour);
            SpUtil.getInstance().saveIntToSp("buzzer_minute", minute);
            setBuzzer(true, calendar.getTimeInMillis());
        } else {
            setBuzzer(false, 0);
        }
    }

    public static void setBuzzer(boolean enabled, long triggerAt) {
        Intent intent = new Intent(MyApplication.getInstance(), ReminderUtils.class);
        AlarmManager am = (AlarmManager) MyApplication.getInstance().getSystemService(Context.ALARM_SERVICE);
        // The same intent and request code 0 yield a matching PendingIntent, so cancel removes the
        // previously set alarm.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(MyApplication.getInstance(), 0, intent, 0);
        am.cancel(pendingIntent);
        if (enabled) {
            XLog.d(TAG, "=== 提醒时间 %d, 当前时间 %d===", triggerAt, System.currentTimeMillis());
            // Set at 22:00 for 08:00, the time is past, so one INTERVAL_DAY is added and the alarm
            // rings at 08:00 tomorrow; only one day is ever added.
            am.set(AlarmManager.RTC_WAKEUP, triggerAt + ((triggerAt < System.currentTimeMillis()) ? AlarmManager.INTERVAL_DAY : 0), pendingIntent);
        }
    }

    public static void reloadBuzzer() {
        boolean state = SpUtil.getInstance().getBoolenValue("buzzer_state", false);
        if (state) {
            // Hour 12 and minute 0 are used when no time was saved.
            setBuzzer(true, SpUtil.getInstance().getIntValue("buzzer_hour", 12),
                    SpUtil.getInstance().getIntValue("buzzer_minute", 0));
        }
    }

}
