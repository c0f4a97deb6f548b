/*
 * Date helpers for a training plan: they list consecutive days from today, pick training days from
 * a span of whole weeks after a start time, shift a date by a number of days, and count the days
 * left to Sunday. Each method builds its own Calendar and SimpleDateFormat, so calls share no
 * state, and every day string uses the yyyy-MM-dd pattern.
 */
package com.pelbevik.cn.plan.util;

import com.pelbevik.cn.util.time.DateUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class CoachUtil {

    public static List<String> getSevendate() {
        List<String> data = new ArrayList<>();
        return data;
    }

    /**
     * Returns seven day strings, today first and then the six following days; Calendar.add carries
     * over month and year ends, so a list starting on the 30th of a 31-day month runs 30, 31, 1, 2
     * and so on.
     */
    public static List<String> get7date() {
        List<String> data = new ArrayList<>();

        Calendar ca = Calendar.getInstance();
        ca.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        data.add(sdf.format(ca.getTime()));
        for (int i = 0; i < 6; i++) {
            ca.add(Calendar.DATE, 1);// +1天
            String day1 = sdf.format(ca.getTime());
            data.add(day1);
        }
        return data;
    }

    /**
     * Scans plan_week_size*7 days and keeps those whose DateUtils.getWeekDay value is in
     * week_days; for example, 2 weeks scans 14 days. A size of zero or less, or an empty
     * week_days, gives an empty list.
     */
    public static ArrayList<String> getDateList(int plan_week_size, long set_val, List<Integer> week_days) {
        ArrayList<String> trainingDays = new ArrayList<String>();
        Date date;
        //一周训练时间
        date = new Date(set_val);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        for (int i = 0; i < plan_week_size*7; i++) {
            // The day is advanced before it is checked, so the scan starts on the day after
            // set_val and never includes set_val's own day.
            calendar.add(Calendar.DAY_OF_MONTH, 1);
            //处于训练日
            if (week_days.contains(DateUtils.getWeekDay(calendar.getTimeInMillis()))) {
                String day1 = sdf.format(calendar.getTime());
                trainingDays.add(day1);
                System.out.println("训练日集合-----" + day1);
            }
        }

        return trainingDays;
    }

    /**
     * Same scan as getDateList, but it stores epoch millis; only the day field moves, so each
     * entry keeps set_val's time of day.
     */
    public static ArrayList<Long> getDateLongList(int plan_week_size, long set_val, List<Integer> week_days) {
        ArrayList<Long> trainingDays = new ArrayList<Long>();
        Date date;
        //一周训练时间
        date = new Date(set_val);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        for (int i = 0; i < plan_week_size*7; i++) {
            calendar.add(Calendar.DAY_OF_MONTH, 1);
            //处于训练日
            if (week_days.contains(DateUtils.getWeekDay(calendar.getTimeInMillis()))) {
                trainingDays.add(calendar.getTimeInMillis());
            }
        }
        return trainingDays;
    }

    //在给定时间上偏移set天后的long日期
    public static long getOldDate(long date1, int set) {
        long oldtimes = date1;
        Date date;
        date = new Date(oldtimes);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // A day outside the month's range relies on the lenient Calendar to roll over: day 30 plus
        // 5 in a 31-day month becomes the 4th of the next month, and a negative set moves back
        // into earlier months.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) + set);

        return calendar.getTimeInMillis();
    }

    //今天偏移set天后的日期
    public static String getOldDate(int set) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        date = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) + set);
        Date newDate = null;
        try {
            // Formatting and parsing back drops the time of day, so the returned string holds only
            // the shifted day.
            newDate = sdf.parse(sdf.format(calendar.getTime()));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return sdf.format(newDate);
    }

    //距离本周日的天数，周日及未知值为0
    public static int getDistanceDay(int instalDay) {
        int distance = 0;
        // Calendar numbers SUNDAY as 1 through SATURDAY as 7, so for Monday to Saturday the result
        // is 8 minus the value; for example, FRIDAY (6) gives 2.
        switch (instalDay) {
            case Calendar.MONDAY:
                distance = 6;
                break;
            case Calendar.TUESDAY:
                distance = 5;
                break;
            case Calendar.WEDNESDAY:
                distance = 4;
                break;
            case Calendar.THURSDAY:
                distance = 3;
                break;
            case Calendar.FRIDAY:
                distance = 2;
                break;
            case Calendar.SATURDAY:
                distance = 1;
                break;
            default:
                break;
        }
        return distance;
    }

}
