/*
 * Schedules two alarms through AlarmManagerUtils for one chosen wake time. The first uses the
 * given hour and minute and the stored ringing-tone URL. The second uses a time derived from a
 * stored minute offset and the stored light-awakening URL. Each URL falls back to a built-in
 * default when the preference is missing, and the offset defaults to 30 minutes.
 */
package com.lanbetra.now.activity.monitor

import android.content.Context
import com.lanbetra.now.util.PrefsManager
import com.lanbetra.now.util.TimeUtils
import com.lanbetra.now.util.alarmmanager.AlarmManagerUtils

object SleepAlarmScheduler {
    fun scheduleAlarmClock(context: Context, hour: Int, minute: Int) {
        val bellUrl = PrefsManager.getInstance().getStringOrDefault(
            "sleep_alarm_clock_ringing_tone",
            "https://media.example/resource/audio/course_680/20200119115409-5e23d2e1afcb6.mp3"
        )
        val lightUrl = PrefsManager.getInstance().getStringOrDefault(
            "sleep_alarm_clock_light_awakening",
            "https://media.example/resource/audio/course_1112056/202202/620c61737f278.mp3"
        )

        // Both calls pass the same arguments except for the time and the last two values and the
        // audio URL, which tell this bell alarm apart from the light alarm below.
        AlarmManagerUtils.scheduleAlarm(
            context,
            0,
            hour,
            minute,
            0,
            0,
            0,
            "",
            2,
            bellUrl,
            0
        )

        // The light awakening alarm is shifted from the set time by the configured minutes
        val minutes = PrefsManager.getInstance().getInt("sleep_alarm_clock_light_awakening_minute", 30)
        // The result is a Pair whose first value is used as the hour and second as the minute of
        // the second alarm.
        val lightTime = TimeUtils.getTimeDifference(hour, minute, minutes)
        AlarmManagerUtils.scheduleAlarm(
            context,
            0,
            lightTime.first,
            lightTime.second,
            0,
            1,
            0,
            "",
            1,
            lightUrl,
            1
        )
    }
}
