package com.pelbevik.cn.util.time;

import android.content.Context;
import android.text.TextUtils;

import com.pelbevik.cn.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Ages, "x minutes ago" texts and today's date.
 */
public class TimeUtil {

    private static final String[] PATTERNS = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"};

    /**
     * Whole years from the birthday ("yyyy-MM-dd") to today, or "" when there is none.
     */
    public static String getAge(String birthday) {
        Date date = parse(birthday);
        if (date == null) {
            return "";
        }
        Calendar birth = Calendar.getInstance();
        birth.setTime(date);
        Calendar now = Calendar.getInstance();
        if (birth.after(now)) {
            return "";
        }
        int age = now.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
        if (now.get(Calendar.MONTH) < birth.get(Calendar.MONTH)
                || (now.get(Calendar.MONTH) == birth.get(Calendar.MONTH)
                && now.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.DAY_OF_MONTH))) {
            age--;
        }
        return String.valueOf(age);
    }

    /**
     * How long ago the time was ("just now", minutes, hours, days, then the date), followed by
     * suffix. The time is a date text or epoch milliseconds; any other text is returned as it is.
     */
    public static String getTimeFormatText(Context context, String time, String suffix) {
        Date date = parse(time);
        if (date == null) {
            return (time == null ? "" : time) + suffix;
        }
        long diff = System.currentTimeMillis() - date.getTime();
        long minute = 60 * 1000L;
        long hour = 60 * minute;
        long day = 24 * hour;
        String text;
        if (diff < minute) {
            text = context.getString(R.string.time_just_now);
        } else if (diff < hour) {
            text = context.getString(R.string.time_minutes_ago, (int) (diff / minute));
        } else if (diff < day) {
            text = context.getString(R.string.time_hours_ago, (int) (diff / hour));
        } else if (diff < 7 * day) {
            text = context.getString(R.string.time_days_ago, (int) (diff / day));
        } else {
            text = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date);
        }
        return text + suffix;
    }

    /** Today's date in the user's long date format. */
    public static String getTodayTime(Context context) {
        return android.text.format.DateFormat.getLongDateFormat(context).format(new Date());
    }

    private static Date parse(String time) {
        if (TextUtils.isEmpty(time)) {
            return null;
        }
        if (TextUtils.isDigitsOnly(time)) {
            long value = Long.parseLong(time);
            return new Date(time.length() <= 10 ? value * 1000 : value);
        }
        for (String pattern : PATTERNS) {
            try {
                return new SimpleDateFormat(pattern, Locale.getDefault()).parse(time);
            } catch (ParseException ignored) {
            }
        }
        return null;
    }
}
