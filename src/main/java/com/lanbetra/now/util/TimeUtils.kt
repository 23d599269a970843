/*
 * Turns clock times and millisecond or second durations into countdown pairs and zero-padded
 * display strings, and reads today's date, day period and time-zone offset from the device clock
 * and default time zone. No state is shared, so the functions can be called in any order. The
 * private helpers strZero, twoTimeDigit, formatOffset and getCurrentTime feed the public
 * formatters, and getTimeTriple builds on getTimeOfDayPeriod, which asks DateUtil for the hour.
 */
package com.lanbetra.now.util

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Formatter
import java.util.Locale
import java.util.TimeZone
import kotlin.math.abs

object TimeUtils {
    /**
     * Gives (hours, minutes) until the next time the clock shows targetHour:targetMinute, adding
     * 24 hours when the target is earlier or the same, so an exact match gives (24, 0).
     */
    fun getTimeUntil(targetHour: Int, targetMinute: Int, showMinutes: Int = 0): Pair<Int, Int> {
        val now = Calendar.getInstance()
        val currentHour = now.get(Calendar.HOUR_OF_DAY)
        val currentMinute = now.get(Calendar.MINUTE)
        val currentTimeInMinutes = currentHour * 60 + currentMinute
        val targetTimeInMinutes = when {
            targetHour > currentHour -> targetHour * 60 + targetMinute
            targetHour < currentHour -> (targetHour + 24) * 60 + targetMinute
            else -> if (targetMinute > currentMinute) {
                currentHour * 60 + targetMinute
            } else {
                (currentHour + 24) * 60 + targetMinute
            }
        }
        // Example: at 22:30 a 07:15 target gives 1875 - 1350 = 525 minutes, which splits into (8,
        // 45).
        val timeUntilInMinutes = targetTimeInMinutes - currentTimeInMinutes
        val hoursUntil = timeUntilInMinutes / 60
        val minutesUntil = timeUntilInMinutes % 60
        return Pair(hoursUntil, minutesUntil)
    }

    /**
     * The part after the dot is a fraction of an hour, not minutes: +5:30 (19,800,000 ms) gives
     * "5.50", +5:45 gives "5.75", and a whole-hour offset gives "2.0".
     */
    private fun formatOffset(offset: Int): String {
        val hours = offset / (60 * 60 * 1000)
        val minutes = offset % (60 * 60 * 1000) / 60000f
        return "$hours.${(abs(minutes) / 60 * 100).toInt()}"
    }

    /**
     * 从1970年1月1日 00:00:000至今的毫秒数
     * */
    private fun getCurrentTime(): Long {
        return Date().time
    }

    /**
     * 因为时间为0~9需要拼装成“00”～“09”
     * */
    private fun twoTimeDigit(timeDigit: Long): String {
        // For values 0 to 99 this always gives two digits, with 7 becoming "07"; larger values
        // keep all their digits.
        return (timeDigit / 10).toString() + (timeDigit % 10).toString()
    }

    /**
     * 因为时间个位数字的为0~9需要拼装成00~09
     * */
    private fun strZero(timeDigit: Long): String {
        // Pads only values below 10, so 5 becomes "05" while 123 stays "123".
        return if (timeDigit >= 10) {
            timeDigit.toString()
        } else {
            ("0$timeDigit")
        }
    }

    /**
     * Hours have no upper limit: 3,723,000 ms gives ("01", "02", "03"), and 100 hours gives "100".
     */
    fun formatDurationHms(duration: Long): Triple<String, String, String> {
        val hours = duration / (1000 * 60 * 60)
        val minutes = (duration % (1000 * 60 * 60)) / (1000 * 60)
        val seconds = (duration % (1000 * 60)) / 1000
        return try {
            Triple(
                    strZero(hours),
                    strZero(minutes),
                    strZero(seconds)
            )
        } catch (e: Throwable) {
            e.printStackTrace()
            Triple("00", "00", "00")
        }
    }

    /**
     * Gives (minutes, seconds, hundredths). Minutes are taken modulo one hour, so 3,723,450 ms
     * gives ("02", "03", "45").
     */
    fun formatDurationHmsSafe(millis: Long): Triple<String, String, String> {
        return try {
            val hours = millis / (1000 * 60 * 60)
            val minutes = (millis % (1000 * 60 * 60)) / (1000 * 60)
            val seconds = (millis % (1000 * 60)) / 1000
            val milliseconds = (millis % 1000) / 10 // 这里只保留两位毫秒

            strZero(hours)
            Triple(
                strZero(minutes),
                strZero(seconds),
                twoTimeDigit(milliseconds)
            )
        } catch (e: Throwable) {
            e.printStackTrace()
            Triple("00", "00", "00")
        }
    }

    /** 将秒转换成时间(分秒)*/
    fun formatMinutesSeconds(seconds: Long): String {
        val timeStr: String
        // Seconds are not zero-padded: 125 gives "2分5秒" and 7 gives "0分7秒".
        if (seconds >= 60) {
            //时钟转换
            timeStr = "${seconds / 60}分${seconds % 60}秒"
        } else {
            timeStr = "0分${seconds}秒"
        }
        return timeStr
    }

    fun formatClock(seconds: Int): String {
        var timeStr: String? = null
        // Minutes have no upper limit and are padded to two digits: 65 gives "01:05", 605 gives
        // "10:05" and 3725 gives "62:05".
        if (seconds >= 60) {
            //时钟转换
            var minutes = seconds / 60
            var second = seconds % 60
            timeStr = if (minutes >= 10) {
                if (second >= 10) {
                    "$minutes:$second"
                } else {
                    minutes.toString() + ":0" + second
                }
            } else {
                if (second >= 10) {
                    "0$minutes:$second"
                } else {
                    "0$minutes:0$second"
                }
            }
        } else {
            timeStr = if (seconds >= 10) {
                "00:$seconds"
            } else {
                "00:0$seconds"
            }

        }
        return timeStr

    }

    fun formatElapsed(mills: Long): String {
        // Zero, negative and full-day or longer values all collapse to "00:00", so hours here are
        // at most 23.
        if (mills <= 0 || mills >= 24 * 3600 * 1000) {
            return "00:00"
        }
        val allSeconds = mills / 1000
        val secondsStr = allSeconds % 60
        val minuteStr = (allSeconds / 60) % 60
        val hoursStr = allSeconds / 3600

        val stringBuffer = StringBuilder()
        val formatter = Formatter(stringBuffer, Locale.getDefault())
        // The hours field appears only from one hour up: 3,725,000 ms gives "01:02:05" and 65,000
        // ms gives "01:05".
        return if (hoursStr > 0) {
            formatter.format("%02d:%02d:%02d", hoursStr, minuteStr, secondsStr).toString()
        } else {
            formatter.format("%02d:%02d", minuteStr, secondsStr).toString()
        }
    }


    fun getCurrentDate(): String {
        return SimpleDateFormat("yyyy-MM-dd").format(getCurrentTime())
    }

    fun getCurrentHourMinute(): Pair<Int, Int> {
        val now = Calendar.getInstance()
        val currentHour = now.get(Calendar.HOUR_OF_DAY)
        val currentMinute = now.get(Calendar.MINUTE)
        return Pair(currentHour, currentMinute)
    }

    fun getCurrentTimeSeconds(): String {
        return (System.currentTimeMillis() / 1000).toString()
    }

    fun daysSince(beginDate: String): Int {
        val format = SimpleDateFormat("yyyy-MM-dd")
        return try {
            val begin = format.parse(beginDate)
            val end = format.parse(format.format(Date()))
            // Both dates are parsed at midnight, and rounding absorbs 23- or 25-hour days across a
            // daylight-saving change. A start date two days back gives 2, a future date gives a
            // negative count, and unparsable text gives 0.
            Math.round(((end.time) - (begin.time)) / (1000.0 * 3600 * 24)).toInt()
        } catch (ignore: ParseException) {
            0
        }
    }

    fun getTimeOfDayPeriod(): Int {
        val currentHour = DateUtil.getCurrentHour()
        return when {
            // Hours 5 to 11 map to 0 and 12 to 17 map to 1; every other hour, including 0 to 4,
            // maps to 2.
            currentHour in 5..11 -> 0 // morning
            currentHour in 12..17 -> 1 // afternoon
            else -> 2 // evening
        }
    }

    /**
     * (time-of-day period 0..2, today's "MM月dd日", title of that period's courses)
     */
    fun getTimeTriple(): Triple<Int, String, String> {
        val period = getTimeOfDayPeriod()
        // getTimeOfDayPeriod only returns 0, 1 or 2, so the index always falls within the three
        // titles.
        return Triple(period, DateUtil.getTodayMonthDay(), arrayOf("早间练习", "午间练习", "晚间练习")[period])
    }

    fun getTimeZoneOffset(): String {
        val cal = Calendar.getInstance()
        val tz = cal.timeZone
        val dstDate = Date()
        // The daylight-saving amount is added only while now is in daylight time, so a +1h zone in
        // summer gives 7,200,000 ms, which formats as "2.0".
        val dst = if (tz.inDaylightTime(dstDate)) tz.dstSavings else 0
        return formatOffset(tz.rawOffset + dst)
    }


    fun getTimeDifference(targetHour: Int, targetMinute: Int, currentTotalMinutes: Int): Pair<Int, Int> {
        var currentTotalMinutes = currentTotalMinutes
        // Uses >=, so an equal time gives (0, 0), unlike getTimeUntil. Example: target 08:00 with
        // current 1380 (23:00) gives 1920 - 1380 = 540, so (9, 0).
        currentTotalMinutes = if (targetHour * 60 + targetMinute >= currentTotalMinutes) {
            targetHour * 60 + targetMinute - currentTotalMinutes
        } else {
            (targetHour + 24) * 60 + targetMinute - currentTotalMinutes
        }
        val hoursUntil = currentTotalMinutes / 60
        val minutesUntil = currentTotalMinutes % 60
        return Pair(hoursUntil, minutesUntil)
    }
}
