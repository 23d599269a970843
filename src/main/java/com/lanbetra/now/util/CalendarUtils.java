/*
 * Builds lists of WeekDayMood entries for calendar screens, each holding year, 1-based month, day
 * and a yyyy-MM-dd string. One list holds the seven days of the current week from the locale's
 * first weekday. The other is a month grid padded with blank entries before day 1. isAfterDay
 * compares a date against tomorrow.
 */
package com.lanbetra.now.util;

import com.lanbetra.now.bean.WeekDayMood;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class CalendarUtils {

    public static List<WeekDayMood> getWeekDay() {

        Calendar calendar = Calendar.getInstance();
        // Comes from the default locale, for example Calendar.SUNDAY (1) or Calendar.MONDAY (2).
        int weekDay = calendar.getFirstDayOfWeek();

        List<WeekDayMood> list = new ArrayList<>();
        WeekDayMood dayMood;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        int year, month, day;
        String currentDate;
        for (int i = 0; i < 7; i++) {
            // With a Monday start, i = 6 sets 8, which the lenient Calendar resolves to the Sunday
            // that closes the same week.
            calendar.set(Calendar.DAY_OF_WEEK, weekDay + i);
            year = calendar.get(Calendar.YEAR);
            month = calendar.get(Calendar.MONTH) + 1;
            day = calendar.get(Calendar.DAY_OF_MONTH);
            currentDate = format.format(calendar.getTime());
            dayMood = new WeekDayMood(year, month, day, currentDate);
            list.add(dayMood);
        }
        return list;
    }


    public static List<WeekDayMood> getMonthDay(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        int fristDay = DateUtil.getFirstWeekdayIndex(calendar, year, month);
        int endDay = DateUtil.getLastDayOfMonth(calendar, year, month);

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        List<WeekDayMood> list = new ArrayList<>();
        WeekDayMood dayMood;
        int y, m, day;
        String currentDate;

        // 月初之前的空白占位
        for (int i = 0; i < fristDay; i++) {
            y = year;
            m = month;
            // Day 0 and an empty date string mark a blank cell before the first of the month.
            day = 0;
            currentDate = "";
            dayMood = new WeekDayMood(y, m, day, currentDate);
            list.add(dayMood);
        }

        for (int i = 1; i <= endDay; i++) {
            // Only DATE is set, so the year and month come from whatever state the DateUtil calls
            // left in calendar.
            calendar.set(Calendar.DATE, i);
            y = calendar.get(Calendar.YEAR);
            m = calendar.get(Calendar.MONTH) + 1;
            day = calendar.get(Calendar.DAY_OF_MONTH);
            currentDate = format.format(calendar.getTime());
            dayMood = new WeekDayMood(y, m, day, currentDate);
            list.add(dayMood);
        }
        return list;
    }

    public static boolean isAfterDay(int year, int month, int day) {

        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, 1);
        // Both dates are built at midnight with the deprecated constructor, which takes year minus
        // 1900 and a 0-based month, so the time of day is ignored. If tomorrow is the 10th, day 9
        // gives true and day 10 gives false.
        Date tmDate = new Date(calendar.get(Calendar.YEAR) - 1900, calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        Date oldDate = new Date(year - 1900, month - 1, day);
        if (tmDate.after(oldDate))
            return true;
        else
            return false;

    }
}
