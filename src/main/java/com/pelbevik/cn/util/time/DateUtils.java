/*
 * Converts between date strings, Date objects and epoch timestamps, and reads calendar fields of
 * the current moment, using the default time zone and locale. No formatter or Calendar is shared
 * between calls, and the class holds no state beyond its pattern constants. Parse failures are
 * reported in different ways: formatStringToDate and convertDateFormatOfString print the stack
 * trace and return null, getLongDate and calculateDays return 0, and dateToStamp, StringToDate,
 * StringToDateYMD, getTimeYMDHHmmss and getcst declare ParseException. The string-to-field methods
 * parse through formatStringToDate with the yyyy-MM-dd HH:mm:ss pattern.
 */
package com.pelbevik.cn.util.time;

import android.content.Context;
import android.text.TextUtils;

import com.pelbevik.cn.R;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * <pre>
 * 时间工具类
 * </pre>
 */
@SuppressWarnings("unused")
public class DateUtils {

	/** yyyy-MM-dd */
	public static final String format_yyyyMMdd = "yyyy-MM-dd";
	/** yyyy年MM月dd */
	public static final String format_yyyyMMdd_en = "yyyy年MM月dd";
	/** MM月dd日 */
	public static final String format_MMdd_en = "MM月dd日";


	/** yyyy-MM-dd HH */
	public static final String format_yyyyMMddhh = "yyyy-MM-dd HH";
	/** dd-HH */
	public static final String format_dd_hh = "dd-HH";

	/** yyyy-MM-dd HH:mm */
	public static final String format_yyyyMMddhhmm = "yyyy-MM-dd HH:mm";

	/** yyyy-MM-dd HH:mm:ss */
	public static final String format_yyyyMMddhhmmss = "yyyy-MM-dd HH:mm:ss";

	/** yyyy/MM/dd HH:mm */
	public static final String format_yyyyMdhhmm = "yyyy/MM/dd HH:mm";

	/** yyyy/MM/dd HH:mm:ss */
	public static final String format_yyyyMdhhmmss = "yyyy/MM/dd HH:mm:ss";

	/** MM-dd */
	public static final String format_MM_dd = "MM-dd";

	/** HH:mm */
	public static final String format_hhmm = "HH:mm";

	/** HH:mm:ss */
	public static final String format_hhmmss = "HH:mm:ss";

	/** MM */
	public static final String format_MM = "MM";

	/** dd */
	public static final String format_dd = "dd";

	/**
	 * Besides being a pattern, this value is a selector key in getFormat_hhmmssSplit, where it
	 * picks the first segment.
	 */
	public static final String format_hh = "HH";

	/**
	 * Also a selector key in getFormat_hhmmssSplit, where it picks the second segment.
	 */
	public static final String format_mm = "mm";

	public static final String format_ss = "ss";

	public static final String format_yy_MM = "yy-MM";

	/**
	 * *根据date输出格式format,把date转成字符串
	 *
	 * @param date
	 * @param format
	 * @return
	 */
	public static String formatDateToString(Date date, String format) {
		if (date == null) {
			return null;
		}
		// A new SimpleDateFormat is built per call, because SimpleDateFormat is not thread-safe
		// and must not be shared across threads.
		SimpleDateFormat sdf = new SimpleDateFormat(format);
		return sdf.format(date);
	}

	/**
	 * *根据date所传入的日期(字符串格式),以及要format的日期格式,返回Date对象
	 *
	 * @param string
	 * @param format
	 * @return
	 */
	public static Date formatStringToDate(String string, String format) {
		if (string == null) {
			return null;
		}
		Date date = null;
		DateFormat dateFormat = new SimpleDateFormat(format);
		try {
			// parse reads from the start and may ignore trailing text, so "2020-01-02 10:00" with
			// yyyy-MM-dd yields midnight of that day.
			date = dateFormat.parse(string);
		} catch (ParseException e1) {
			e1.printStackTrace();
		}
		return date;
	}

	/**
	 * *把按format格式的日期字符串转换成outformat格式的字符串,解析失败返回null
	 *
	 * @param string
	 * @param format
	 * @param outformat
	 * @return
	 */
	public static String convertDateFormatOfString(String string, String format,
			String outformat) {
		if (string == null) {
			return null;
		}
		SimpleDateFormat formatIn = new SimpleDateFormat(format);
		Date dateResult = null;
		try {
			dateResult = formatIn.parse(string);

		} catch (ParseException e1) {
			e1.printStackTrace();
		}

		SimpleDateFormat formatOut = new SimpleDateFormat(outformat);

		return (dateResult != null) ? formatOut.format(dateResult) : null;
	}

	public static String getFormat_hhmmssSplit(String time, String format_hhmmss) {
		if (time == null) {
			return null;
		}

		// Splits on colons, so "08:30:15" gives ["08","30","15"]; segments beyond the third are
		// ignored.
		String[] split = time.split(":");
		if (split.length < 3) {
			return null;
		}

		String rtn;
        // Strings are matched by equals, so format_hh picks "08", format_mm picks "30", and any
        // other selector, "ss" included, falls through to "15".
        switch (format_hhmmss) {
            case DateUtils.format_hh:
                rtn = split[0];
                break;
            case DateUtils.format_mm:
                rtn = split[1];
                break;
            default:
                rtn = split[2];
                break;
        }
        return rtn;


	}

	/**
	 * *比较两日期时间的大小,正确返回 0,如果前面的日期时间>后面则返回 1,如果后面的日期时间>前面则返回 -1
	 *
	 * @param date1
	 * @param date2
	 * @return
	 */
	public static int dateCompare(Date date1, Date date2) {
		// A null argument returns -1, the same value as "date1 is earlier", so callers cannot tell
		// the two cases apart.
		if(date1 == null || date2 == null){
			return -1;
		}
		return date1.compareTo(date2);
	}

	/**
	 * *比较两日期时间的大小,正确返回 0,如果前面的日期时间>后面则返回 1,如果后面的日期时间>前面则返回 -1
	 *
	 * @param string1
	 * @param string2
	 * @param dateformat
	 * @return
	 */
	public static int dateCompare(String string1, String string2,
			String dateformat) {
		if(string1 == null || string2 == null || dateformat == null){
			return -1;
		}
		// If either string fails to parse, it becomes null and the comparison returns -1.
		Date date1 = formatStringToDate(string1, dateformat);
		Date date2 = formatStringToDate(string2, dateformat);

		return dateCompare(date1, date2);
	}


	/**
	 * @param stamp  时间戳(秒)
	 * @param pattern 时间格式
	 * */
	public static String getStrTime(String stamp,String pattern) {
		//hh:mm  15:28
		//MM-dd  11-02
		//yyyyMMddhhmmss 20161102152834
		SimpleDateFormat simpleDateFormat =new SimpleDateFormat(pattern);
		// stamp is in seconds and is scaled to milliseconds, so "1500" becomes 1,500,000 ms;
		// non-numeric input throws NumberFormatException.
		long seconds= Long.parseLong(stamp);
		return simpleDateFormat.format(new Date(seconds*1000l));
	}

	/**
	 * 将时间转换成时间戳
	 * */
	public static String dateToStamp(String s) throws ParseException {
		//yyyy-MM-dd HH:mm:ss
		SimpleDateFormat simpleDateFormat =new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Date date=simpleDateFormat.parse(s);
		long ts= date.getTime();
		// Returns epoch milliseconds as text, whereas getStrTime expects seconds.
		return String.valueOf(ts);
	}

	/**
	 * 计算两个时间相差的天数,相差不足一天按一天算
	 * */
	public static long calculateDays(String startTime,String endTime) {


		SimpleDateFormat myFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		long minus = 0;
		try {
			Date startDate = myFormatter.parse(startTime);
			Date endDate = myFormatter.parse(endTime);
			// Adding the end offset and subtracting the start offset cancels a daylight-saving
			// shift between the two dates; long division then truncates, so 47 hours gives 1.
			minus = (endDate.getTime() - startDate.getTime() + myFormatter.getTimeZone().getOffset(endDate.getTime())
					- myFormatter.getTimeZone().getOffset(startDate.getTime())) / (1000 * 60 * 60 * 24);
			// Only a zero result is raised to 1, so 5 hours gives 1, and so does 30 hours through
			// truncation.
			if (0 == minus){
				minus = 1;
			}

		} catch (ParseException e) {
			e.printStackTrace();
		}
		return minus;
	}

	/**
	 * 计算两个时间相差的天数
	 * */
	public static long calculateDaysHoursMins(String startTime, String endTime) {

		SimpleDateFormat myFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		long day = 0;
		long hour = 0;
		long min = 0;
		try {
			Date startDate = myFormatter.parse(startTime);
			Date endDate = myFormatter.parse(endTime);
			long diff = endDate.getTime() - startDate.getTime();
			//这样得到的差值是毫秒级别

			day = diff / (1000 * 60 * 60 * 24);
			// The guard keeps diff / day from dividing by zero when the gap is under a day.
			if (day != 0) {
				hour = diff / day * (1000 * 60 * 60 * 24) / (1000 * 60 * 60);
				min = diff / day * (1000 * 60 * 60 * 24) / hour * (1000 * 60 * 60) / (1000 * 60);
			}
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return day;
	}

	/**
	 * 将时间戳转换成时间
	 * */
	public static String stampToDate(long timeStamp,String pattern) {
		// timeStamp is in milliseconds, unlike the seconds that getStrTime takes.
		Date date = new Date(timeStamp);
		SimpleDateFormat sdf = new SimpleDateFormat(pattern);

		return sdf.format(date);
	}

	/**
	 * 时间戳转Date
	 * @param timeStamp
	 * @return
	 * @throws ParseException
	 */
	public static Date getTimeYMDHHmmss(long timeStamp) throws ParseException {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		String timeStr = sdf.format(new Date(timeStamp));
		SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		// The round trip through text drops sub-second precision, so 1,500 ms past a second comes
		// back as that whole second.
		return sdf1.parse(timeStr);
	}

	/**
	 * Date转CST   CST转 Date
	 * @param date
	 * @return
	 * @throws ParseException
	 */
	public static String getcst(Date date) throws ParseException {
		// String.valueOf(Date) produces the English "EEE MMM dd HH:mm:ss zzz yyyy" form, which is
		// why the parser uses Locale.US; a null date gives "null" and throws ParseException.
		String str = String.valueOf(date);
		SimpleDateFormat sd = new SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.US);
		Date d = sd.parse(str);
		SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		return sdf1.format(d);
	}

	/**
	 * 将字符串的时间转换成时间戳
	 * param user_time
	 * return
	 */
	public static Long getLongDate(String user_time, String format) {
		long timestamp =0;
		try {
			SimpleDateFormat sdf = new SimpleDateFormat(format);
			Date d = sdf.parse(user_time);
			timestamp = d.getTime();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		// Parse failure leaves timestamp at 0 rather than returning null.
		return timestamp;
	}

	//STring转date
	public static Date StringToDate(String time) throws ParseException {
		SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		return sdf1.parse(time);
	}

	//STring转date
	public static Date StringToDateYMD(String time) throws ParseException {
		SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
		return sdf1.parse(time);
	}

	//获取当前时间戳
	public static long curTimeMillis(){
		return System.currentTimeMillis();
	}

	//获取当前1分钟前的时间戳
	public static long curTimeMillis_3m(){
		// Subtracts 60,000 ms, which is one minute.
		return System.currentTimeMillis() - (1000L * 60 * 1);
	}


	public static String getYesterdayDateString() {
		Calendar calendar = Calendar.getInstance();
		// Calendar.add rolls months and years over, and the output keeps precision only down to
		// the hour.
		calendar.add(Calendar.DATE, -1);
		SimpleDateFormat sdf = new SimpleDateFormat(
				"yyyy-MM-dd HH");
		return sdf.format(calendar.getTime());
	}

	public static String getYesterdayMonthString() {
		Calendar calendar = Calendar.getInstance();
		// Subtracting a month clamps the day to the target month's length, so the 31st becomes the
		// 30th when the previous month has 30 days.
		calendar.add(Calendar.MONTH, -1);
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH");
		return sdf.format(calendar.getTime());
	}

	public static String getYesterdayYearString() {
		Calendar cale = Calendar.getInstance();
		cale.add(Calendar.YEAR, -1);
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH");
		return sdf.format(cale.getTime());
	}

	public static String getCalendar() {
		Calendar c = Calendar.getInstance();
		int y = c.get(Calendar.YEAR);
		// Calendar.MONTH is zero-based, hence the +1.
		int m = c.get(Calendar.MONTH) + 1;
		int d = c.get(Calendar.DATE);
		int hour = c.get(Calendar.HOUR_OF_DAY);//小时
		int minute = c.get(Calendar.MINUTE);//分
		int second = c.get(Calendar.SECOND);//秒
		@SuppressWarnings("unused")
		int dayOfWeek = c.get(Calendar.DAY_OF_WEEK);//天-星期
		int dayOfMonth = c.get(Calendar.DAY_OF_MONTH);//天-月
		int dayOfYear = c.get(Calendar.DAY_OF_YEAR);//天-年

		// The fields carry no zero padding, so minute 5 appears as "5分".
		String sb = y + "年" +
				m + "月" +
				d + "日" +
				hour + "时" +
				minute + "分" +
				second + "秒" ;
		return sb;
	}

	public static int getCalendar_year() {
		Calendar c = Calendar.getInstance();
		return c.get(Calendar.YEAR);
	}

	public static int getCalendar_month() {
		Calendar c = Calendar.getInstance();
		return c.get(Calendar.MONTH) + 1;
	}

	public static int getCalendar_day() {
		Calendar c = Calendar.getInstance();
		return c.get(Calendar.DATE);
	}

	public static int getCalendar_hour() {
		Calendar c = Calendar.getInstance();
		return c.get(Calendar.HOUR_OF_DAY);
	}

	public static int getCalendar_minute() {//分
		Calendar c = Calendar.getInstance();
		return c.get(Calendar.MINUTE);
	}

	public static int getCalendar_second() {//秒
		Calendar c = Calendar.getInstance();
		return c.get(Calendar.SECOND);
	}

	public static int getCalendar_dayOfWeek() {//天-星期
		Calendar c = Calendar.getInstance();
		return c.get(Calendar.DAY_OF_WEEK);
	}

	public static int getCalendar_dayOfMonth() {//天-月
		Calendar c = Calendar.getInstance();
		return c.get(Calendar.DAY_OF_MONTH);
	}

	public static int getCalendar_dayOfYear() {//天-年
		Calendar c = Calendar.getInstance();
		return c.get(Calendar.DAY_OF_YEAR);
	}

	/**
	 * @return 返回当前时间的整点long值
	 */
	public static Long getIntegralPoint() {
		Date date = new Date();
		Calendar cal = Calendar.getInstance();
		// Starts from the current time and truncates it to the start of the current hour in the
		// default zone.
		cal.set(Calendar.MINUTE, 0);// 设置为0分
		cal.set(Calendar.SECOND, 0); // 设置为0秒
		cal.set(Calendar.MILLISECOND, 0); // 毫秒设为 0
		return cal.getTime().getTime();
	}


	/**
	 * @return 获取当天零点的时间戳(毫秒)
	 */
	public static Long getTodayZero() {
		Date date = new Date();
		Calendar cal = Calendar.getInstance();
		cal.set(Calendar.HOUR_OF_DAY, 0);
		cal.set(Calendar.MINUTE, 0); // 设置为0分
		cal.set(Calendar.SECOND, 0); // 设置为0秒
		cal.set(Calendar.MILLISECOND, 0); // 毫秒设为 0
		return cal.getTime().getTime();
	}

	/**
	 * @return 获取当天零点的时间戳(秒)
	 */
	public static Long getTodayZeroMiao() {
		Date date = new Date();
		Calendar cal = Calendar.getInstance();
		cal.set(Calendar.HOUR_OF_DAY, 0);
		cal.set(Calendar.MINUTE, 0); // 设置为0分
		cal.set(Calendar.SECOND, 0); // 设置为0秒
		// MILLISECOND is not cleared, but the integer division by 1000 drops it anyway.
		return cal.getTimeInMillis()/1000;
	}

	/**
	 * @return 获取指定日期当天零点的时间戳(毫秒)
	 */
	public static Long getTodayZero(Date date) {
		Calendar cal = Calendar.getInstance();
		// The time is truncated to the day start in the default zone, not in the zone the date
		// came from.
		cal.setTime(date);
		cal.set(Calendar.HOUR_OF_DAY, 0);
		cal.set(Calendar.MINUTE, 0); // 设置为0分
		cal.set(Calendar.SECOND, 0); // 设置为0秒
		cal.set(Calendar.MILLISECOND, 0); // 毫秒设为 0
		return cal.getTime().getTime();
	}

	//与当前同一年时去掉格式中的年份,如 yyyy-MM-dd 输出为 MM-dd
	public static String getStringToStringDate(String str,String format) {
		if(TextUtils.isEmpty(str)){
			return str;
		}

		if(str.length() < 4){
			return str;
		}

		Calendar calendar = Calendar.getInstance();
		String year = calendar.get(Calendar.YEAR)+"";
		// This assumes str begins with a four-digit year.
		String substring = str.substring(0, 4);
		// For the current year, the first five characters (year plus separator) are cut from the
		// format, so "yyyy-MM-dd" becomes "MM-dd"; other years keep the full format.
		if(year.equals(substring) && format.length() > 4){
			format = format.substring(5);
		}

		// The input is always parsed as yyyy-MM-dd HH:mm:ss, whatever format says. If parsing
		// fails, date is null and the input is returned as it is.
		Date date = formatStringToDate(str,DateUtils.format_yyyyMMddhhmmss);
		return date == null ? str : new SimpleDateFormat(format).format(date);
	}

	public static String getStringToStringMs(String str,String format) {
		if(TextUtils.isEmpty(str)){
			return str;
		}
		// Same parse-or-return-input rule as getStringToStringDate, but with no year trimming.
		Date date = formatStringToDate(str,DateUtils.format_yyyyMMddhhmmss);
		return date == null ? str : new SimpleDateFormat(format).format(date);
	}
    public static String getStringToStringMs(String str) {
        if(TextUtils.isEmpty(str)){
            return str;
        }
        Date date = formatStringToDate(str,DateUtils.format_yyyyMMddhhmmss);
        // Only hours and minutes are kept, so "… 09:05:30" becomes "09:05".
        return date == null ? str : new SimpleDateFormat(format_hhmm).format(date);
    }

	public static int getStringToHH(String str) {
		if(TextUtils.isEmpty(str)){
			// Empty input gives 0 here, while the other field getters below return 1.
			return 0;
		}
		Date date = formatStringToDate(str,DateUtils.format_yyyyMMddhhmmss);
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		return calendar.get(Calendar.HOUR_OF_DAY);
	}

	public static int getStringToMonth(String str) {
		if(TextUtils.isEmpty(str)){
			return 1;
		}

		Date date = formatStringToDate(str,DateUtils.format_yyyyMMddhhmmss);
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		// Calendar.MONTH is zero-based, so +1 gives 1 to 12.
		return calendar.get(Calendar.MONTH) + 1;
	}

	public static int getStringToYear(String str) {
		if(TextUtils.isEmpty(str)){
			return 1;
		}

		Date date = formatStringToDate(str,DateUtils.format_yyyyMMddhhmmss);
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		return calendar.get(Calendar.YEAR);
	}

	public static int getStringToDay(String str) {
		if(TextUtils.isEmpty(str)){
			return 1;
		}

		Date date = formatStringToDate(str,DateUtils.format_yyyyMMddhhmmss);
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		return calendar.get(Calendar.DAY_OF_MONTH);
	}

	public static int getStringToWeek(String str) {
		if(TextUtils.isEmpty(str)){
			return 1;
		}

		Date date = formatStringToDate(str,DateUtils.format_yyyyMMddhhmmss);
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		// DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday); subtracting 1 gives 0 for Sunday up to
		// 6 for Saturday.
		int i = calendar.get(Calendar.DAY_OF_WEEK);
		return i - 1;
	}

	public static String getWeek(Context context, int mode) {
		String value = "";
		// mode takes Calendar day constants: Sunday maps to zhou_7 and Monday to zhou_1 through
		// Saturday to zhou_6; any other value leaves "".
		switch (mode) {
			// 一周第一天为星期天
			case Calendar.SUNDAY:
				value = context.getString(R.string.zhou_7);
				break;
			case Calendar.MONDAY:
				value = context.getString(R.string.zhou_1);
				break;
			case Calendar.TUESDAY:
				value = context.getString(R.string.zhou_2);
				break;
			case Calendar.WEDNESDAY:
				value = context.getString(R.string.zhou_3);
				break;
			case Calendar.THURSDAY:
				value = context.getString(R.string.zhou_4);
				break;
			case Calendar.FRIDAY:
				value = context.getString(R.string.zhou_5);
				break;
			case Calendar.SATURDAY:
				value = context.getString(R.string.zhou_6);
				break;
		}

		return value;
	}

	public static String getWeekDay1(long timeStamp) {
		Date date = new Date(timeStamp);
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
		String week = "";
		// The branches are exclusive, so at most one name is appended, covering 1 for Sunday
		// through 7 for Saturday.
		if (dayOfWeek == 1) {
			week += "星期日";
		}
		if (dayOfWeek == 2) {
			week += "星期一";
		}
		if (dayOfWeek == 3) {
			week += "星期二";
		}
		if (dayOfWeek == 4) {
			week += "星期三";
		}
		if (dayOfWeek == 5) {
			week += "星期四";
		}
		if (dayOfWeek == 6) {
			week += "星期五";
		}
		if (dayOfWeek == 7) {
			week += "星期六";
		}
		return week;

	}
	//根据时间戳判断是星期几
	public static int getWeekDay(long timeStamp) {
		Date date = new Date(timeStamp);
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		// Returns the raw 1–7 value with Sunday first, not the 0–6 range that getStringToWeek
		// gives.
		return calendar.get(Calendar.DAY_OF_WEEK);

	}

}
