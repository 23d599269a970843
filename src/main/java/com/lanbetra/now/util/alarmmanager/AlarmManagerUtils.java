/*
 * Schedules and cancels alarms that start AlarmService at a chosen time of day. scheduleAlarm
 * turns an hour, minute, second and weekday into the next wall-clock time, packs the alarm
 * settings into the service intent and registers an exact wake-up alarm. AlarmService later calls
 * scheduleAlarmAt with the same intent to arm the next repeat. The alarm id is the PendingIntent
 * request code, so scheduling an id again replaces its earlier alarm, and cancelAlarm needs that
 * id.
 */
package com.lanbetra.now.util.alarmmanager;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Calendar;

public class AlarmManagerUtils {

    /**
     * alarmType 1 repeats daily and 2 repeats weekly; any other value leaves the interval at 0,
     * which AlarmService treats as a one-shot alarm. week is 0 for every day, or 1 to 7 for Monday
     * to Sunday.
     */
    @SuppressLint("ShortAlarm")
    public static void scheduleAlarm(Context context, int alarmType, int triggerAtHour, int triggerAtMinute,
                                     int triggerAtSecond, int alarmId, int week, String label, int soundOrVibrator, String alarmAudioResUrl, int alarmAudioType) {
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH);
        int day = cal.get(Calendar.DATE);
        // Uses today's date with the requested time. The result may already be in the past;
        // nextTriggerTime moves it forward.
        cal.set(year, month, day, triggerAtHour, triggerAtMinute, triggerAtSecond);
        // 播放选闹周期
        long intervalMillis = 0;
        if (alarmType == 1) {
            // A day is 86,400,000 ms and a week is 604,800,000 ms. Both are small enough for int
            // arithmetic before widening to long.
            intervalMillis = 24 * 3600 * 1000;
        } else if (alarmType == 2) {
            intervalMillis = 24 * 3600 * 7 * 1000;
        }
        Intent alarmIntent = new Intent("com.yunyang.alarm.service").setClass(context, AlarmService.class);
        alarmIntent.putExtra("ID", alarmId);
        alarmIntent.putExtra("TIPS", label);
        // 这里可以添加自次重播时的间隔
        alarmIntent.putExtra("INTERVAL_MILLIS", intervalMillis);
        alarmIntent.putExtra("SOUND_OR_VIBRATOR", soundOrVibrator);
        alarmIntent.putExtra("AUDIO_RES_URL", alarmAudioResUrl);
        alarmIntent.putExtra("AUDIO_TYPE", alarmAudioType);
        alarmIntent.putExtra("IS_START_SERVICE", true);

        // The two hook calls surround getService and pass the same id, intent and flags.
        PushAutoTrackHelper.hookIntentGetService(context, alarmId, alarmIntent, PendingIntent.FLAG_CANCEL_CURRENT);
        // FLAG_CANCEL_CURRENT drops any earlier PendingIntent for this id, so the new extras are
        // the ones delivered.
        PendingIntent pendingIntent = PendingIntent.getService(context, alarmId, alarmIntent, PendingIntent.FLAG_CANCEL_CURRENT);
        PushAutoTrackHelper.hookPendingIntentGetService(pendingIntent, context, alarmId, alarmIntent, PendingIntent.FLAG_CANCEL_CURRENT);
        long triggerAtTime = nextTriggerTime(week, cal.getTimeInMillis());
        // On this branch and the two below it, the alarm fires once, and repeats come from
        // AlarmService rescheduling with INTERVAL_MILLIS. Only the final else branch asks the
        // system itself to repeat.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            am.setExactAndAllowWhileIdle(
                    AlarmManager.RTC_WAKEUP,
                    triggerAtTime,
                    pendingIntent
            );

        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The same PendingIntent also serves as the alarm clock's show intent.
            AlarmManager.AlarmClockInfo info = new AlarmManager.AlarmClockInfo(
                    triggerAtTime, pendingIntent);
            am.setAlarmClock(info, pendingIntent);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            am.setExact(AlarmManager.RTC_WAKEUP, triggerAtTime, pendingIntent);
        } else {
            am.setRepeating(
                    AlarmManager.RTC_WAKEUP,  // 系统时间，使用零时区
                    triggerAtTime, // 触发的时间
                    intervalMillis, // 周期闹钟的间隔
                    pendingIntent
            );
        }
    }


    // 计算出来闹钟每,周重复的下次执行时间
    private static long nextTriggerTime(int week, long triggerAtTime) {
        // For week 0, a time already past moves to tomorrow: at 08:00, a 07:30 alarm fires at
        // 07:30 the next day. For a weekday, the same day keeps a future time or adds 7 days; any
        // other day adds the days forward, wrapping past Sunday.
        long days = 0;
        if (week == 0) {
            // 每天重复
            if (triggerAtTime > System.currentTimeMillis()) {
                return triggerAtTime;
            }
            days = 1;
        } else {
            // 每周重复
            // 将星期转换为周一为1、周日为7
            int currentWk = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
            if (Calendar.SUNDAY == currentWk) {
                currentWk = 7;
            } else if (Calendar.MONDAY == currentWk) {
                currentWk = 1;
            } else if (Calendar.TUESDAY == currentWk) {
                currentWk = 2;
            } else if (Calendar.WEDNESDAY == currentWk) {
                currentWk = 3;
            } else if (Calendar.THURSDAY == currentWk) {
                currentWk = 4;
            } else if (Calendar.FRIDAY == currentWk) {
                currentWk = 5;
            } else if (Calendar.SATURDAY == currentWk) {
                currentWk = 6;
            }
            if (week == currentWk) {
                // 星期相等
                // 判断时间是否过时，如果没有超过就是当天，否则就是下一周
                if (triggerAtTime > System.currentTimeMillis()) {
                    return triggerAtTime;
                }
                // 如果当前时间已经过去了，就只能是下一周的时间
                days = 7;
            } else {
                // 星期不相等
                int day;
                // Example: today Wednesday (3) and week 1 (Monday) gives 1 - 3 + 7 = 5 days, while
                // week 5 gives 2. The time of day is not compared here because the target day is
                // never today.
                if (week > currentWk) {
                    day = week - currentWk;
                } else {
                    day = week - currentWk + 7;
                }
                days = day;
            }
        }
        // 时间调整到下次执行的时间点
        triggerAtTime = triggerAtTime + days * 24 * 3600 * 1000;
        return triggerAtTime;
    }

    /**
     * 指点时间开启闹钟
     */
    public static void scheduleAlarmAt(Context context, long triggerAtTime, Intent alarmIntent) {
        // Arms a single alarm at an absolute time for an intent that is already filled, taking the
        // request code from its ID extra (0 if missing). Below KitKat none of the branches runs,
        // so no alarm is set.
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        int alarmId = alarmIntent.getIntExtra("ID", 0);

        PushAutoTrackHelper.hookIntentGetService(context, alarmId, alarmIntent, PendingIntent.FLAG_CANCEL_CURRENT);

        PendingIntent pendingIntent = PendingIntent.getService(context, alarmId, alarmIntent, PendingIntent.FLAG_CANCEL_CURRENT);

        PushAutoTrackHelper.hookPendingIntentGetService(pendingIntent, context, alarmId, alarmIntent, PendingIntent.FLAG_CANCEL_CURRENT);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            am.setExactAndAllowWhileIdle(
                    AlarmManager.RTC_WAKEUP,
                    triggerAtTime,
                    pendingIntent
            );

        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            AlarmManager.AlarmClockInfo info = new AlarmManager.AlarmClockInfo(
                    triggerAtTime, pendingIntent);
            am.setAlarmClock(info, pendingIntent);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            am.setExact(AlarmManager.RTC_WAKEUP, triggerAtTime, pendingIntent);
        }
    }

    /**
     * For am.cancel to find the alarm, the intent must match the scheduled one in action and
     * component and use the same alarmId; extras take no part in that match. Alarms made by
     * scheduleAlarm use the action "com.yunyang.alarm.service".
     */
    public static void cancelAlarm(Context context, String action, int alarmId) {
        Intent alarmIntent = new Intent(action).setClass(context, AlarmService.class);
        alarmIntent.putExtra("IS_START_SERVICE", false);
        PushAutoTrackHelper.hookIntentGetService(context, alarmId, alarmIntent, PendingIntent.FLAG_CANCEL_CURRENT);
        PendingIntent pendingIntent = PendingIntent.getService(context, alarmId, alarmIntent, PendingIntent.FLAG_CANCEL_CURRENT);
        PushAutoTrackHelper.hookPendingIntentGetService(pendingIntent, context, alarmId, alarmIntent, PendingIntent.FLAG_CANCEL_CURRENT);
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        am.cancel(pendingIntent);
        // stop service
        Intent stopIntent = new Intent(context, AlarmService.class);
        stopIntent.setAction(action);
        stopIntent.setPackage("com.lanbetra.now.util.alarmmanager");
        stopIntent.putExtra("IS_START_SERVICE", false);
        // Stops a running AlarmService so that its onDestroy ends any sound and vibration already
        // playing.
        context.stopService(stopIntent);

    }
}
