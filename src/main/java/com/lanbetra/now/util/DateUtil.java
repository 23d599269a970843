/*
 * Date and time helpers built on SimpleDateFormat and Calendar in the device's default time zone.
 * They format epoch values, convert between patterns, read current date fields, do month
 * arithmetic for calendar grids, and build relative or duration text for display. Most methods
 * create a new formatter per call, while formatDuration writes through one static StringBuilder
 * and Formatter. The helpers that take a Calendar mutate the caller's instance. Parse failures are
 * mostly caught and turned into a fallback value (null, the input, false or an empty string)
 * rather than thrown.
 */
package com.lanbetra.now.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import com.lanbetra.now.R;
import com.lanbetra.now.bean.CustomDate;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Formatter;
import java.util.Locale;

public class DateUtil {

	public static String formatTimestamp(long timeInMillis, String pattern)
	{
		Date date = new Date(timeInMillis);
		SimpleDateFormat sdf = new SimpleDateFormat(pattern);
		return sdf.format(date);
	}

	public static String convertDateFormat(String input,String inputPattern,String outputPattern){
		// Returns null on any failure, including null or unparseable input; convertDateString
		// below returns the input instead.
		String date = null;
		try {
			SimpleDateFormat sdf = new SimpleDateFormat(inputPattern);//小写的mm表示的是分钟
			Date dtime = sdf.parse(input);
			SimpleDateFormat sdf2 = new SimpleDateFormat(outputPattern);
			date = sdf2.format(dtime);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return date;
	}

	public static int getFirstWeekdayOfMonth(int year, int month) {
		Calendar cal = Calendar.getInstance();
		cal.setTime(parseYearMonth(year, month));
		// DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting one gives 0 for Sunday
		// through 6 for Saturday; a month starting on Wednesday yields 3.
		int day = cal.get(Calendar.DAY_OF_WEEK) - 1;
		if (day < 0) {
			day = 0;
		}
		return day;
	}


	public static int getCurrentYear() {
		Calendar calendar = Calendar.getInstance();
		return calendar.get(Calendar.YEAR);
	}

	/**
	 * Indexed by DAY_OF_WEEK minus one, so index 0 is Sunday.
	 */
	public static String[] WEEK_NAMES = new String[]{"星期日","星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

	/**
	 * Shared by formatDuration: the Formatter below writes into this builder, which is cleared
	 * before each use.
	 */
	private static StringBuilder formatBuilder = new StringBuilder();
	private static Formatter formatter = new Formatter(formatBuilder, Locale.getDefault());
	/**
	 * Reused argument array for formatDuration; the resource patterns choose which of its five
	 * slots they print.
	 */
	private static final Object[] formatArgs = new Object[5];
	/**
	 * 格式化时间显示
	 */

	public static String formatDuration(Context context,long timeMs) {

		String duration;
		try {
			// The argument is used directly as a count of seconds, and values under 3600 select
			// the short resource pattern.
			long totalSeconds = timeMs;

			String format;
			if (totalSeconds < 60 * 60) {
				format = context.getString(R.string.durationformatshort);
			} else {
				format = context.getString(R.string.durationformatlong);
			}

			// Clearing is needed because the Formatter appends; without it, each result would also
			// contain all earlier ones.
			formatBuilder.setLength(0);
			final Object[] timeArgs = formatArgs;
			// Slot 0 holds hours, 1 total minutes, 2 minutes within the hour, 3 total seconds and
			// 4 seconds within the minute; 3725 fills them with 1, 62, 2, 3725 and 5.
			timeArgs[0] = totalSeconds / 3600;
			timeArgs[1] = totalSeconds / 60;
			timeArgs[2] = (totalSeconds / 60) % 60;
			timeArgs[3] = totalSeconds;
			timeArgs[4] = totalSeconds % 60;
			duration = formatter.format(format, timeArgs).toString();
		} catch (Exception e) {
			e.printStackTrace();
			duration = "";
		}
		return duration;
	}

	/**
	 * 分钟数至少为1
	 */
	public static int toMinutesAtLeastOne(int total) {
		int minutes=0;

		// Anything under 60, including zero and negatives, becomes 1. Otherwise the result is
		// whole minutes rounded down, so 119 gives 1 and 120 gives 2.
		if (total < 60) {
			minutes = 1;
		} else {
			minutes = total / 60;
		}
		return minutes;
	}

	/**
	 * 将某种格式的时间串转换成新格式
	 * @param src 原始时间串
	 * @param srcPattern 原始时间串格式
	 * @param dstPattern 转化后格式
	 */
	public static String convertDateString(String src, String srcPattern,
										   String dstPattern) {
		// Starting from src means an unparseable string comes back unchanged, while a null or
		// empty one returns an empty string.
		String dst = src;

		try {
			if(TextUtils.isEmpty(src))
				return "";
			SimpleDateFormat srcSdf = new SimpleDateFormat(srcPattern);
			SimpleDateFormat dstSdf = new SimpleDateFormat(dstPattern);
			Date date = srcSdf.parse(src);
			dst = dstSdf.format(date);
		} catch (Throwable e) {
			e.printStackTrace();
		}
		return dst;
	}

	/**
	 * 判断给定时间是否在当前时间之后且相差不足一天
	 */
	@SuppressLint("SimpleDateFormat")
	public static boolean isFutureDateTime(String dateTime){
		// A null or empty string and any parse failure return false.
		DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Date gettime =new Date();
		int day = 0,hour = 0;
		try {
			if(TextUtils.isEmpty(dateTime)){
				return false;
			}
			Date date = df.parse(dateTime);
			long a = gettime.getTime();
			long b = date.getTime();
			long diff = b - a;
			if(diff < 0){
				return false;
			}
			day = (int) (diff / 1000 /  60 / 60 / 24);
			hour = (int) (diff / 1000 /  60 / 60 % 24);

		} catch (IllegalArgumentException e) {
			e.printStackTrace();
			return false;
		} catch (NullPointerException e) {
			e.printStackTrace();
			return false;
		} catch (Throwable e) {
			e.printStackTrace();
			return false;
		}

		// day is the whole number of days ahead, so true means less than 24 hours away: 23 hours
		// ahead gives 0 and true, while 25 hours gives 1 and false.
		return day <= 0;
	}

	/**
	 * 获取当前日期与customDate相差的月份
	 */
	public static int getMonthOffset(CustomDate customDate) {
		// Returns the month distance from now to customDate. With now in March 2024 and customDate
		// in January 2025, the result is 12 + (1 - 3) = 10; earlier dates give negatives.
		return (customDate.year-getCurrentYear())*12+(customDate.month-getCurrentMonth());
	}

	/**
	 * 根据yyyy-mm-dd 判断是否比今天小
	 */
	public static boolean isPastDate(String date){
		try {

			SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
			// The parsed date is the midnight at its start, so today's date already counts as past
			// at any moment after 00:00:00.000. Null or unparseable input returns false.
			Date alarmDate = df.parse(date);
			Date nowDate = new Date();

			if(nowDate.after(alarmDate)){

				//过期日期
				return true;
			}

			return false;
		} catch (Throwable e) {
			e.printStackTrace();
		}

		return false;
	}

	/**
	 * 将秒时间戳转成 yyyy年MM月dd日
	 */
	public static String formatChineseDate(int second) {
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日");
		// Multiplying by 1000L widens to long first, so large second values do not overflow int
		// arithmetic.
		return simpleDateFormat.format(new Date(second * 1000L));
	}

	/**
	 * 将秒时间戳按指定格式转换
	 */
	public static String formatEpoch(int second, String pattern) {
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
		return simpleDateFormat.format(new Date(second * 1000L));
	}

	/**
	 * 将秒时间戳转成 yyyy-MM-dd
	 */
	public static String formatEpochDate(int second) {
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
		return simpleDateFormat.format(new Date(second * 1000L));
	}

	/**
	 * 返回yyyy.MM.dd格式的当前日期
	 */
	public static String getTodayDotted() {
		Date date = new Date();
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd");
		return sdf.format(date);
	}

	/**
	 * 获得当前日
	 * */
	public static int getCurrentDayOfMonth() {
		Calendar calendar = Calendar.getInstance();
		return calendar.get(Calendar.DAY_OF_MONTH);
	}

	/**
	 * 返回yyyy-MM-dd HH:mm:ss格式的当前时间
	 */
	public static String getNowDateTime() {
		Date date = new Date();
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		return sdf.format(date);
	}

	public static int getCurrentHour(){
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH");
		return Integer.parseInt(simpleDateFormat.format(new Date()));
	}

	public static int getCurrentMinute(){
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("mm");
		return Integer.parseInt(simpleDateFormat.format(new Date()));
	}

	/**
	 * 得到当前的秒时间戳
	 */
	public static long getNowEpochSeconds(){
		return System.currentTimeMillis()/1000;
	}


	/**
	 * 获取今天是周几(例如星期四)
	 */
	public static String getTodayWeekdayName() {
		Date date = new Date();
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		int i = cal.get(Calendar.DAY_OF_WEEK);
		return WEEK_NAMES[i-1];
	}

	/**
	 * 返回指定年月一号的Date对象
	 */
	@SuppressLint("SimpleDateFormat")
	public static Date parseYearMonth(int year,int month){
		// Months below 10 get a leading zero, so 2024 and 3 give "2024-03-01". A parse failure is
		// printed and null is returned.
		String str = year + "-" + (month > 9 ? month : "0" + month) + "-01";
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		try {
			return sdf.parse(str);
		} catch (ParseException e) {
			System.out.println(e.getMessage());
		}
		return null;
	}

	/** 返回xx月xx日 */
	public static String getTodayMonthDay() {
		Date date = new Date();
		SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日");
		return sdf.format(date);
	}

	/** 返回xx月xx日 */
	public static String getMonthDayString() {
		// Produces the same text as getTodayMonthDay.
		Date date = new Date();
		SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日");
		return sdf.format(date);
	}

	/**获取当前时间，根据dateTimeFlg为true获取日期年月日和时间
	 * @param dateTimeFlg true表示获取日期+时间，false表示抓取日期
	 */
	public static String getNowFormatted(boolean dateTimeFlg) {
		Date date = new Date();
		SimpleDateFormat sdf;
		if (dateTimeFlg) {
			sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		} else {
			sdf = new SimpleDateFormat("yyyy-MM-dd");
		}
		return sdf.format(date);
	}

	/** 获取今天的日期 yyyy-MM-dd*/
	public static String getTodayDate() {
		Date date = new Date();
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		return sdf.format(date);
	}

	/**获得指定年月的最后一天*/
	public static int getLastDayOfMonth(Calendar mCalendar,
										int iYearNumb,int iMonthNumb) {
		// Setting day 1 first keeps the month change from rolling over; a calendar on January 31
		// set to February would otherwise move into March. The caller's calendar ends up on the
		// last day of the requested month.
		mCalendar.set(Calendar.DAY_OF_MONTH, 1);
		mCalendar.set(Calendar.YEAR, iYearNumb);
		mCalendar.set(Calendar.MONTH, iMonthNumb - 1);
		mCalendar.set(Calendar.DAY_OF_MONTH, mCalendar.getActualMaximum(Calendar.DAY_OF_MONTH));
		SimpleDateFormat sdf = new SimpleDateFormat("dd");
		String value = sdf.format(mCalendar.getTime());
		Integer maxInt = Integer.valueOf(value);
		// The "dd" text always has two digits; single-digit values have their leading zero cut off
		// before conversion.
		if(maxInt > 9){
			return Integer.valueOf(value);
		}else{
			value = value.substring(1,2);
			return Integer.valueOf(value);
		}
	}

	/**获得指定年月一号是星期几 0->周日 1->周一*/
	public static int getFirstWeekdayIndex(Calendar mCalendar,
										   int iYearNumb,int iMonthNumb) {
		mCalendar.set(Calendar.YEAR, iYearNumb);
		mCalendar.set(Calendar.MONTH, iMonthNumb-1);//注意设置月日时先设置月再设日，要不然会有错乱
		mCalendar.set(Calendar.DATE, 1);
		// "E" in Locale.CHINA yields the short weekday names matched below. Any text not matching
		// Sunday through Friday falls through to 6, and the caller's calendar is left on the 1st
		// of that month.
		SimpleDateFormat sdf = new SimpleDateFormat("E", Locale.CHINA);
		String day = sdf.format(mCalendar.getTime());
		if("周日".equals(day))
			return 0;
		else if("周一".equals(day))
			return 1;
		else if("周二".equals(day))
			return 2;
		else if("周三".equals(day))
			return 3;
		else if("周四".equals(day))
			return 4;
		else if("周五".equals(day))
			return 5;
		else
			return 6;
	}

	public static int getCurrentHourOfDay() {
		Calendar calendar = Calendar.getInstance();
		return calendar.get(Calendar.HOUR_OF_DAY);
	}

	public static int getCurrentMinuteOfHour() {
		Calendar calendar = Calendar.getInstance();
		return calendar.get(Calendar.MINUTE);
	}

	/**获取当前月份*/
	public static int getCurrentMonth() {
		Calendar calendar = Calendar.getInstance();
		// Calendar.MONTH is zero-based, so adding one gives 1 to 12.
		return calendar.get(Calendar.MONTH)+1;
	}

	/**
	 * The number of days in a month.
	 * @param month 1-12
	 */
	public static int getDaysInMonth(int year,int month){
		// Out-of-range months wrap by one year only: any month above 12 becomes January of the
		// next year, and any month below 1 becomes December of the previous year.
		if(month>12){
			month=1;
			year++;
		}else if(month<1){
			month=12;
			year--;
		}
		try{
			int[] arr={31,28,31,30,31,30,31,31,30,31,30,31};
			// Applies the Gregorian leap rule, so February has 29 days in 2024 and 2000 but 28 in
			// 1900.
			if((year%4==0&&year%100!=0)||(year%400==0)){
				arr[1]++;
			}
			return arr[month-1];
		}catch(Exception e){
			e.getStackTrace();
		}
		return 0;
	}

	/**
	 * 从1970年到现在 对应秒时间戳 返回对应的时间间隔
	 * @param timeStamp 秒时间戳
	 */
	public static String formatRelativeTime(long timeStamp){
		// timeStamp is in seconds. Under a minute ago gives "刚刚", 125 seconds ago gives "2分钟前", 5
		// hours ago gives "5小时前", 24 to 47 hours ago gives "昨天", and anything older shows MM-dd.
		Long curTime = System.currentTimeMillis()/1000;
		Long between = curTime - timeStamp;
		String relativeTime;
		if(between < 3600){ //一小时内
			if((int)(between/60) == 0){
				relativeTime = "刚刚";
			}else{
				relativeTime = (int)(between/60) + "分钟前";
			}
		}else if(between < 24*3600){ //一天内
			relativeTime = (int)(between/3600) + "小时前";
		}else if(between < 48*3600){ //昨天
			relativeTime = "昨天";
		}else{
			//根据时间戳创建一个时间
			Date date = new Date(timeStamp*1000);
			//格式化为所需要的格式
			SimpleDateFormat format = new SimpleDateFormat("MM-dd");
			String timeStr = format.format(date);
			return timeStr;
		}

		return relativeTime;
	}

	/**
	 * 格式化（秒）时间 变成分钟
	 * @param time 单位秒
	 */
	public static String formatMinutes(long time){
		String timeToShow = "";
		// Zero yields an empty string; other values become whole minutes rounded toward zero, so
		// 150 gives "2分钟" and 59 gives "0分钟".
		if(time == 0){
			return timeToShow;
		}
		timeToShow = (int)(time/60) + "分钟";
		return timeToShow;
	}



	/**
	 * 格式化时间显示
	 */

	public static String formatHms(long timeMs) {

		StringBuilder mFormatBuilder = new StringBuilder();
		String mTimeStr = "";
		try {

			long totalSeconds = timeMs;

			// Input is seconds: 3725 splits into 1 hour, 2 minutes and 5 seconds and prints
			// "01:02:05", while 125 prints "02:05" with no hour part.
			int seconds = (int) (totalSeconds % 60);
			int minutes = (int) ((totalSeconds / 60) % 60);
			int hours = (int) (totalSeconds / 3600);
			formatBuilder.setLength(0);
			String hStr = null, mStr = null, sStr = null;

			// Hours from 1 to 9 get a leading zero; 10 and above print as they are.
			if (hours < 10 && hours > 0)
				hStr = "0" + hours;
			else
				hStr = "" + hours;
			if (minutes < 10)
				mStr = "0" + minutes;
			else
				mStr = "" + minutes;
			if (seconds < 10)
				sStr = "0" + seconds;
			else
				sStr = "" + seconds;

			if (hours > 0)
				mTimeStr = mFormatBuilder.append(hStr).append(":")
						.append(mStr).append(":")
						.append(sStr).toString();
			else
				mTimeStr = mFormatBuilder.append(mStr).append(":")
						.append(sStr).toString();


		} catch (Exception e) {
			e.printStackTrace();
			mTimeStr ="";
		}
		return mTimeStr;
	}

	public static String makeTimeString(Context context, long secs) {
		return formatDuration(context, secs);
	}

	/** 获取今天的日期 yyyy-MM-dd*/
	public static String getDateYMD() {
		return getTodayDate();
	}

	public static String getTimeStr(long secs) {
		return formatHms(secs);
	}

	/**
	 * 当前时间是否在 yyyy-MM-dd HH:mm:ss 格式的 start 与 end 之间，空的一端不限
	 */
	@SuppressLint("SimpleDateFormat")
	public static boolean compareData(String start, String end) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Date now = new Date();
		try {
			if (!TextUtils.isEmpty(start) && now.before(sdf.parse(start)))
				return false;
			// Both bounds are inclusive, so now equal to start or end counts as inside. An
			// unparseable bound returns false, and two empty bounds return true.
			return TextUtils.isEmpty(end) || !now.after(sdf.parse(end));
		} catch (ParseException e) {
			return false;
		}
	}

}
