/*
 * Builds day lists for calendar grids and tests dates against the device clock. buildMonthDays
 * adds blank entries first so that the 1st lands in its weekday column. buildWeekDays lists the
 * seven days of the current week, starting from the locale's first weekday. The is* methods
 * compare 1-based months with Calendar's 0-based MONTH.
 */
package com.lanbetra.now.util;

import com.lanbetra.now.bean.CalendarWeekDay;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class CalendarUtil {
    /**
     * 生成月历信息
     */
    public static List<CalendarWeekDay> buildMonthDays(int year, int month) {

        Calendar calendar = Calendar.getInstance();

        int firstDay = DateUtil.getFirstWeekdayIndex(calendar, year, month); //每月1号是星期几
        int days = DateUtil.getLastDayOfMonth(calendar, year, month); //每月的总天数

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        List<CalendarWeekDay> monthDays = new ArrayList<>();
        for (int i = 0; i < firstDay; i++) { //1号之前补空白天
            // Blank cells carry day 0 and an empty time string. With firstDay 3 and 30 days, the
            // list holds 3 blanks and then 30 dated entries, 33 in all.
            CalendarWeekDay dayBean = new CalendarWeekDay(year, month, 0, "");
            monthDays.add(dayBean);
        }

        for (int i = 1; i <= days; i++) { //这里从1开始，都添加day条
            // Each entry's year and month are read back from calendar, so they follow the month
            // calendar holds after the DateUtil calls rather than the parameters directly.
            calendar.set(Calendar.DAY_OF_MONTH, i);
            int scheduYear = calendar.get(Calendar.YEAR);
            int moth = calendar.get(Calendar.MONTH) + 1;
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            // time is formatted as yyyy-MM-dd, and the month in the entry is Calendar.MONTH plus
            // one, making it 1-based.
            String time = format.format(calendar.getTime());
            CalendarWeekDay dayBean = new CalendarWeekDay(scheduYear, moth, day, time);
            monthDays.add(dayBean);
        }
        return monthDays;
    }

    public static List<CalendarWeekDay> buildWeekDays(){

        Calendar now = Calendar.getInstance();
        int firstDayOfWeek = now.getFirstDayOfWeek();
        List<CalendarWeekDay> daysOfWeek = new ArrayList<>();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        for(int i = 0;i < 7; i++){
            // The same Calendar instance is moved step by step from the locale's first weekday, so
            // the seven entries cover the week containing today.
            now.set(Calendar.DAY_OF_WEEK, firstDayOfWeek + i);
            int year = now.get(Calendar.YEAR);
            int month = now.get(Calendar.MONTH) + 1;
            int day = now.get(Calendar.DAY_OF_MONTH);
            String time = format.format(now.getTime());
            CalendarWeekDay dayBean = new CalendarWeekDay(year, month, day, time);
            daysOfWeek.add(dayBean);
        }
        return daysOfWeek;
    }

    /**
     * Compares midnight of tomorrow with the given day. Both sides use the deprecated Date
     * constructor, so its year offset applies equally to each. after is strict: if today is day
     * 10, day 10 gives true and day 11 gives false.
     */
    public static boolean isNotFuture(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH,1);
        Date tomorrow = new Date(calendar.get(Calendar.YEAR),calendar.get(Calendar.MONTH), calendar
                .get(Calendar.DATE));
        // month - 1 turns the 1-based input into Date's 0-based month.
        Date thatday = new Date(year,month - 1,day);
        return tomorrow.after(thatday)
                ?true
                :false;

    }

    public static boolean isToday(int year,int month,int day) {

        Calendar calendar = Calendar.getInstance();
        return (year == calendar.get(Calendar.YEAR))
                &&(month == (calendar.get(Calendar.MONTH) + 1))
                &&(day == calendar.get(Calendar.DAY_OF_MONTH));
    }


    public static boolean isCurrentMonth(int year,int month) {

        Calendar calendar = Calendar.getInstance();
        return (year == calendar.get(Calendar.YEAR))
                &&(month == (calendar.get(Calendar.MONTH) + 1));
    }
}
