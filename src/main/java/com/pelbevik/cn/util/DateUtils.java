/*
 * Static helpers that turn the current time, epoch timestamps and date strings into formatted text
 * or Calendar fields, compare dates and count days between them, and format second counts as
 * durations. Timestamps come in two units: the seconds-based methods multiply by 1000 before
 * building a Date, while the others take milliseconds as given. Formatting and parsing go through
 * SimpleDateFormat with the default time zone and locale. Each method that parses catches the
 * parse failure and returns a fallback (null, 0, "", false, an empty list or the current time)
 * instead of throwing.
 */
package com.pelbevik.cn.util;

import android.content.Context;
import android.text.TextUtils;

import com.pelbevik.cn.AppApplication;
import com.pelbevik.cn.R;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class DateUtils {
    public static final String format_mm = "mm";
    public static final String format_ss = "ss";

    public static final String format_MM = "MM";
    public static final String format_dd = "dd";
    public static final String format_MM_dd = "MM-dd";
    public static final String format_yy_MM = "yy-MM";
    public static final String format_dd_hh = "dd-HH";
    /**
     * HH is the 0-23 hour of day, as in every pattern here that contains an hour.
     */
    public static final String format_hh = "HH";
    public static final String format_hhmm = "HH:mm";
    public static final String format_hhmmss = "HH:mm:ss";

    public static final String format_yyyy = "yyyy";

    /**
     * The 年 and 月 characters are not ASCII letters, so SimpleDateFormat copies them into the
     * output as literals without quoting.
     */
    public static final String format_yyyyMM_en = "yyyy年MM月";
    public static final String format_yyyyMMdd_en = "yyyy年MM月dd";
    public static final String format_MMdd_en = "MM月dd";
    public static final String format_yyyyMMdd = "yyyy-MM-dd";
    public static final String format_yyyyMMddhh = "yyyy-MM-dd HH";
    public static final String format_yyyyMMddhhmmss = "yyyy-MM-dd HH:mm:ss";
    public static final String format_yyyyMMddhhmm = "yyyy-MM-dd HH:mm";
    /**
     * Each method that uses sf or sdf first assigns a new formatter to it and then formats or
     * parses with that formatter.
     */
    private static SimpleDateFormat sf;
    private static SimpleDateFormat sdf;

    // 获取系统时间
    public static String getCurrentDate() {
        Date d = new Date();
        sf = new SimpleDateFormat("yyyy年MM月dd日");
        return sf.format(d);
    }

    // 获取系统时间
    public static String getCurrentDate(String format) {
        Date d = new Date();
        sf = new SimpleDateFormat(format);
        return sf.format(d);
    }

    // 获取系统年份
    public static String getCurrentYear() {
        Date d = new Date();
        sf = new SimpleDateFormat("yyyy");
        return sf.format(d);
    }

    // 获取系统月份
    public static String getCurrentMonth() {
        Date d = new Date();
        sf = new SimpleDateFormat("MM");
        return sf.format(d);
    }

    // 获取系统几号
    public static String getCurrentDay() {
        Date d = new Date();
        sf = new SimpleDateFormat("dd");
        return sf.format(d);
    }

    // 获取当前时间（秒）
    public static long getCurrentTime() {
        // Whole seconds since the epoch; integer division drops the milliseconds, so the value
        // fits the seconds-based methods below.
        return new Date().getTime() / 1000;
    }

    // 将秒级时间戳转换为日期字符串
    public static String getDateToString(long time) {
        // time is in seconds and is scaled to milliseconds here, unlike the overload below.
        Date d = new Date(time * 1000);
        sf = new SimpleDateFormat("yyyy年MM月dd日");
        return sf.format(d);
    }

    public static String getDateToString(long time, String format) {
        // This overload takes milliseconds directly, so passing a getCurrentTime value would give
        // a time near the start of the epoch.
        Date d = new Date(time);
        sf = new SimpleDateFormat(format);
        return sf.format(d);
    }

    // 获取秒级时间戳对应的年份
    public static String getYearFromTime(long time) {
        // Seconds, like getMonthFromTime and getDayFromTime; the int-returning getYearTime family
        // takes milliseconds instead.
        Date d = new Date(time * 1000);
        sf = new SimpleDateFormat("yyyy");
        return sf.format(d);
    }

    // 获取时间戳对应的年份
    public static int getYearTime(long time) {
        // Milliseconds, read in the default time zone of Calendar.getInstance, so a timestamp
        // close to New Year can give different years in different zones.
        Date d = new Date(time); // 根据时间戳来获取时间
        Calendar cal = Calendar.getInstance();
        cal.setTime(d);
        //cal.get可以获取calendar对象对应的其他数据哟**
        return cal.get(cal.YEAR); // 获取年份

    }

    // 获取日期字符串对应的年份
    public static int getYearTimeSting(String time, String format) {
        // A null string or a parse failure makes formatStringToDate return null, and cal then
        // keeps the current time. The result is then the current year rather than an error, and
        // the month and day-of-year variants below behave the same way.
        Date d = formatStringToDate(time, format);
        Calendar cal = Calendar.getInstance();
        if (d != null) {
            cal.setTime(d);
        }
        return cal.get(cal.YEAR); // 获取年份

    }

    // 获取秒级时间戳对应的月份
    public static String getMonthFromTime(long time) {
        Date d = new Date(time * 1000);
        sf = new SimpleDateFormat("MM");
        return sf.format(d);
    }

    // 获取时间戳对应的月份
    public static int getMonthTime(long time) {
        Date d = new Date(time); // 根据时间戳来获取时间
        Calendar cal = Calendar.getInstance();
        cal.setTime(d);
        // Calendar.MONTH counts from 0, so adding 1 gives 1 to 12.
        return cal.get(cal.MONTH) + 1; // 获取月份

    }

    // 获取日期字符串对应的月份
    public static int getMonthTimeSting(String time, String format) {
        Date d = formatStringToDate(time, format);
        Calendar cal = Calendar.getInstance();
        if (d != null) {
            cal.setTime(d);
        }
        //cal.get可以获取calendar对象对应的其他数据哟**
        return cal.get(cal.MONTH) + 1; // 获取月份

    }

    // 获取秒级时间戳对应的日
    public static String getDayFromTime(long time) {
        Date d = new Date(time * 1000);
        sf = new SimpleDateFormat("dd");
        return sf.format(d);
    }

    // 获取时间戳对应的一年中的第几天
    public static int getDayTime(long time) {
        Date d = new Date(time); // 根据时间戳来获取时间
        Calendar cal = Calendar.getInstance();
        cal.setTime(d);
        // DAY_OF_YEAR runs from 1 to 365 or 366; it is not the day of the month.
        return cal.get(cal.DAY_OF_YEAR); // 获取天数
    }

    // 获取日期字符串对应的一年中的第几天
    public static int getDayTimeSting(String time, String format) {
        Date d = formatStringToDate(time, format);
        Calendar cal = Calendar.getInstance();
        if (d != null) {
            cal.setTime(d);
        }
        return cal.get(cal.DAY_OF_YEAR); // 获取天数
    }

    // 获取长整型时间
    public static long getStringToDate(String date) {
        // The text must match the pattern through the trailing 日. If parsing fails, d keeps its
        // new Date() value and the current time is returned. The result is in milliseconds, while
        // getCurrentTime returns seconds.
        sdf = new SimpleDateFormat("yyyy年MM月dd日");
        Date d = new Date();
        try {
            d = sdf.parse(date);
        } catch (ParseException e) {
        }
        return d.getTime();
    }

    // 将 yyyy-MM-dd'T'HH:mm:ss 转换为 yyyy-MM-dd HH:mm:ss
    public static String getGeneralTime(String date) {
        if (TextUtils.isEmpty(date)) return "";
        // The T must appear literally. Parsing stops after the seconds, so trailing text such as
        // fractional seconds or a zone suffix is ignored and the time is read in the default zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        Date s = null;
        try {
            s = sdf.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
        sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sdf.format(s);
    }

    /**
     * @param intervals intervals天内 -过去 yyyy-MM-dd
     * @return 年月日
     */
    public static String getPastDate(int intervals) {
        Calendar calender = Calendar.getInstance();
        //intervals天内 -过去
        calender.set(calender.DAY_OF_YEAR, calender.get(calender.DAY_OF_YEAR) - intervals);
        Date today = calender.getTime();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(today);
    }

    /**
     * 比较两个日期的大小，str2 不早于 str1 时返回 true
     */
    public static boolean isDate2Bigger(String str1, String str2) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Date dt1 = null;
        Date dt2 = null;
        try {
            dt1 = format.parse(str1);
            dt2 = format.parse(str2);
        } catch (ParseException e) {
            e.printStackTrace();
            return false;
        }
        long startTime = dt1.getTime(); //获得指定日期的毫秒数
        long endTime = dt2.getTime();
        // Equal dates count as true. Time of day never matters because parsing stops after
        // yyyy-MM-dd, and a string that fails to parse gives false.
        return startTime <= endTime && dt1.getTime() <= dt2.getTime();
    }

    public static boolean isDateOverOneMonth(String str1, String str2) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Date dt1 = null;
        Date dt2 = null;
        try {
            dt1 = format.parse(str1);
            dt2 = format.parse(str2);
        } catch (ParseException e) {
            e.printStackTrace();
            return false;
        }
        long startTime = dt1.getTime(); //获得指定日期的毫秒数
        long endTime = dt2.getTime();
        // Adding the zone offset difference cancels a daylight-saving shift. Across such a change
        // the raw span is an hour off whole days, and the offset difference restores it, so the
        // division below yields exact days.
        long diff = endTime - startTime + format.getTimeZone().getOffset(endTime)
                - format.getTimeZone().getOffset(startTime); //获得两个时间的毫秒时间差异
        // Only 31 or more days count: 30 days apart gives false, and str2 before str1 gives a
        // negative day count and so false.
        int day = (int) (diff / 86400000);// 86400000 1天
        //大于一个月之内
        return day > 30;
    }

    //计算两个日期相差的天数
    public static int getIntervalDays(String startday, String endday, SimpleDateFormat dateFormat) {
        Date start = null;
        Date end = null;
        try {
            start = dateFormat.parse(startday);
            end = dateFormat.parse(endday);
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
        long startTime = start.getTime(); //获得指定日期的毫秒数
        long endTime = end.getTime();
        // Same daylight-saving correction as isDateOverOneMonth, using the time zone of dateFormat
        // itself.
        long diff = endTime - startTime + dateFormat.getTimeZone().getOffset(endTime)
                - dateFormat.getTimeZone().getOffset(startTime); //获得两个时间的毫秒时间差异
        // Truncated toward zero and negative when endday is earlier; dateFormat must match both
        // strings, else 0 is returned.
        int day = (int) (diff / (1000 * 60 * 60 * 24));// 86400000 一天
        return day;  //输出结果
    }

    //获取两个日期中间的所有日期
    public static List<String> getIntervalDays(String startDay, String endDay) {
        // Equal days give one entry, startDay after endDay gives an empty list, and a parse
        // failure returns the list empty.
        List<String> list = new ArrayList<String>();
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        Date start = null, end = null;
        try {
            start = df.parse(startDay);
            end = df.parse(endDay);
            Calendar startDate = Calendar.getInstance();
            startDate.setTime(start);
            Calendar endDate = Calendar.getInstance();
            endDate.setTime(end);
            // Pushes the bound one day past endDay so the strict before() check still emits endDay
            // itself.
            endDate.add(Calendar.DATE, 1);
            while (startDate.before(endDate)) {
                list.add(df.format(startDate.getTime()));
                startDate.add(Calendar.DAY_OF_YEAR, 1);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return list;
    }

    //获取24小时的时间串 0:00 1:00 ...23:00
    public static List<String> getOneDayTimeList() {
        List<String> list = new ArrayList<String>();
        for (int i = 0; i < 24; i++) {
            // There are 24 entries; the hour is not zero-padded, while the minutes are a fixed 00.
            list.add(i + ":" + "00");
        }
        return list;
    }

    /***
     * 时间转换
     *
     * @param allTime 秒数
     * @return hh:mm:ss
     */
    public static String timeConversion(int allTime) {
        String Hour = "";
        String Minute = "";
        String Second = "";
        int hour = 0, minute = 0, second = 0;
        // For non-negative input the branches amount to hour = allTime / 3600, minute = allTime %
        // 3600 / 60 and second = allTime % 60: 3725 gives 1, 2, 5 and 3630 gives 1, 0, 30.
        if (allTime >= 3600) {
            hour = allTime / 3600;
            if (allTime % 3600 != 0) {
                if (allTime % 3600 >= 60) {
                    minute = (allTime % 3600) / 60;
                    second = (allTime % 3600) % 60;
                    if (second == 0)
                        second = 0;
                } else {
                    second = allTime % 3600;
                }
            }

        } else {
            minute = allTime / 60;
            second = allTime % 60;
            if (second == 0) {
                second = 0;
            }
        }
        // Each part is padded to at least two digits, so 3725 gives 01:02:05. Hours are never
        // capped, so 360000 gives 100:00:00.
        Hour = hour < 10 ? "0" + hour : hour + "";
        Minute = minute < 10 ? "0" + minute : minute + "";
        Second = second < 10 ? "0" + second : second + "";
        return Hour + ":" + Minute + ":" + Second;
    }

    /***
     * 时间转换
     *
     * @param allTime 秒数
     * @return [时, 分, 秒]
     */
    public static List<Integer> getTimeConversion(int allTime) {
        List<Integer> list = new ArrayList<>();
        int hour = 0, minute = 0, second = 0;
        if (allTime >= 3600) {
            hour = allTime / 3600;
            if (allTime % 3600 != 0) {
                if (allTime % 3600 >= 60) {
                    minute = (allTime % 3600) / 60;
                    second = (allTime % 3600) % 60;
                    if (second == 0)
                        second = 0;
                } else {
                    second = allTime % 3600;
                }
            }
        } else {
            minute = allTime / 60;
            second = allTime % 60;
            if (second == 0) {
                second = 0;
            }
        }
        // Same split as timeConversion, returned in the order hour, minute, second: 3725 gives [1,
        // 2, 5].
        list.add(hour);
        list.add(minute);
        list.add(second);
        return list;
    }

    /***
     * 时间转换
     *
     * @param allTime 秒数
     * @return x时x分x秒
     */
    public static String getTimeConversion(Context context, int allTime) {
        String Hour = "";
        String Minute = "";
        String Second = "";
        int hour = 0, minute = 0, second = 0;
        if (allTime >= 3600) {
            hour = allTime / 3600;
            if (allTime % 3600 != 0) {
                if (allTime % 3600 >= 60) {
                    minute = (allTime % 3600) / 60;
                    second = (allTime % 3600) % 60;
                    if (second == 0)
                        second = 0;
                } else {
                    second = allTime % 3600;
                }
            }
        } else {
            minute = allTime / 60;
            second = allTime % 60;
            if (second == 0) {
                second = 0;
            }
        }
        // The hour part appears only when nonzero, the minute part always, and the seconds only
        // when positive. For example, 3600 gives "1" + shi + "0" + fen, while 45 gives "0" + fen +
        // "45" + miao.
        Hour = hour > 0 ? hour + context.getResources().getString(R.string.shi) : "";
        Minute = minute + context.getResources().getString(R.string.fen);
        if (second > 0)
            Second = second + context.getResources().getString(R.string.miao);
        return Hour + Minute + Second;
    }

    /***
     * 时间转换
     *
     * @param allTime 秒数
     * @return hh:mm:ss
     */
    public static String getTimeConversionMMSS(Context context, int allTime) {
        String Hour = "";
        String Minute = "";
        String Second = "";
        int hour = 0, minute = 0, second = 0;
        if (allTime >= 3600) {
            hour = allTime / 3600;
            if (allTime % 3600 != 0) {
                if (allTime % 3600 >= 60) {
                    minute = (allTime % 3600) / 60;
                    second = (allTime % 3600) % 60;
                    if (second == 0)
                        second = 0;
                } else {
                    second = allTime % 3600;
                }
            }
        } else {
            minute = allTime / 60;
            second = allTime % 60;
            if (second == 0) {
                second = 0;
            }
        }
        // Builds the same text as timeConversion, hours included, by appending each part onto the
        // one before. The returned Second therefore holds the whole hh:mm:ss string.
        if (hour < 10) {
            Hour = "0" + hour + ":";
        } else {
            Hour = hour + ":";
        }

        if (minute < 10) {
            Minute = Hour + "0" + minute + ":";
        } else {
            Minute = Hour + "" + minute + ":";
        }
        if (second < 10) {
            Second = Minute + "0" + second;
        } else {
            Second = Minute + second;
        }
        return Second;
    }

    /**
     * @param y 年
     * @param m 月
     * @param d 日
     * @return 年月日 yyyy年MM月dd日
     */
    public static String formatStringDateShort(int y, int m, int d) {
        // y is unpadded, while m and d get a leading zero below 10 before filling the
        // date_year_month_day resource. m is printed as given, so a Calendar.MONTH value needs 1
        // added first.
        return AppApplication.getInstance().getString(R.string.date_year_month_day, String.valueOf(y), m < 10 ? "0" + m : String.valueOf(m), d < 10 ? "0" + d : String.valueOf(d));
    }

    //毫秒时间戳转字符串 格式:yyyy-MM-dd
    public static String getStringDateShort(long time) {
        // time is in milliseconds here, unlike getDateToString(long), which takes seconds.
        Date dt = new Date(time);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(dt);
    }

    //毫秒时间戳按指定格式转字符串
    public static String getStringDateShort(long time, String format) {
        Date dt = new Date(time);
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(dt);
    }

    //获取时间戳 单位毫秒 格式
    public static long getStringToDataLong(String strTime, String format) {
        // A parse failure makes formatStringToDate return null, and the exception from getTime is
        // caught here. An invalid pattern is caught here too, so both give 0.
        if (TextUtils.isEmpty(strTime)) return 0;
        try {
            Date date = formatStringToDate(strTime, format);
            return date.getTime();
        } catch (Exception e) {
        }
        return 0;

    }

    /**
     * Returns null for a null string or a parse failure, but an invalid pattern still throws from
     * the SimpleDateFormat constructor. Parsing is lenient, so an out-of-range field such as month
     * 13 rolls into the next year instead of failing.
     */
    public static Date formatStringToDate(String strDate, String format) {
        if (strDate == null) {
            return null;
        }
        DateFormat df = new SimpleDateFormat(format);
        Date date = null;
        try {
            date = df.parse(strDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * 比较两个日期的大小
     *
     * @param date1 被比较的时间
     * @param date2 要比较的时间
     * @return 1为date1大于date2（已经过去），0为相等，-1为date1小于date2(还未到时间)
     */
    public static int compareTimestampString(String date1, String date2) {
        // An empty date1 is checked first, so two empty strings give -1. Parsing stops after
        // yyyy-MM-dd, so times of day are ignored. A string that fails to parse gives 0, the same
        // as equal dates.
        if (TextUtils.isEmpty(date1)) {
            return -1;
        } else if (TextUtils.isEmpty(date2)) {
            return 1;
        }
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date dt1 = df.parse(date1);
            Date dt2 = df.parse(date2);
            if (dt1.compareTo(dt2) < 0) {
                return -1;
            } else if (dt1.compareTo(dt2) > 0) {
                return 1;
            } else {
                return 0;
            }
        } catch (Exception exception) {
            return 0;
        }
    }

    /**
     * 比较两个日期的大小
     *
     * @param date1 被比较的时间
     * @param date2 要比较的时间
     * @return 1为date1大于date2（已经过去），0为相等，-1为date1小于date2(还未到时间)
     */
    public static int compareTimestamp(final long date1, final long date2) {
        if (date1 > date2) {
            return 1;
        } else if (date1 < date2) {
            return -1;
        }
        return 0;
    }
}
