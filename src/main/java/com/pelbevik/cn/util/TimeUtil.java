/*
 * Converts between colon-separated time strings and second counts, and formats second counts as
 * zero-padded clock text in several layouts. Every formatter splits the count with integer
 * division and remainder and pads any part below 10 with a leading zero.
 */
package com.pelbevik.cn.util;

import android.text.TextUtils;

/**
 * 时间转化
 */
public class TimeUtil {

    public static long getDuration(String time) {
        if (TextUtils.isEmpty(time)) {
            return 0;
        }
        // Segments are read by position: the first is hours, the second minutes, and all later
        // ones seconds, so "01:02:03" gives 3600+120+3 = 3723 and "05:30" gives 5 h 30 min =
        // 19800, not 5 min 30 s.
        String[] times = time.split(":");
        long duration = 0;
        for (int i = 0; i < times.length; i++) {
            try {
                if (i == 0) {
                    /**把小时换成秒*/
                    duration += Integer.parseInt(times[i]) * 60 * 60;
                } else if (i == 1) {
                    /**把分钟换成秒*/
                    duration += Integer.parseInt(times[i]) * 60;
                } else {
                    duration += Integer.parseInt(times[i]);
                }
            } catch (Exception e) {
                // A segment that fails to parse adds nothing and the remaining segments are still
                // summed, so "x:10" yields 600.
                continue;
            }
        }
        return duration;
    }

    /*
     * 秒换算成时分秒
     */
    public static String formatseconds(long seconds) {
        // Hours are not capped at two digits: 360000 s becomes "100:00:00", while 3723 becomes
        // "01:02:03".
        long hour = seconds / 3600;
        String hh;
        if (hour > 9) {
            hh = hour + "";
        } else {
            hh = "0" + hour;
        }

        long mimute = (seconds % 3600) / 60;
        String mm;
        if (mimute > 9) {
            mm = mimute + "";
        } else {
            mm = "0" + mimute;
        }

        long second = (seconds % 3600) % 60;
        String ss;
        if (second > 9) {
            ss = second + "";
        } else {
            ss = "0" + second;
        }
        return hh + ":" + mm + ":" + ss;
    }
    /**
     * 秒换算成分秒
     *
     * @param seconds
     * @return
     */
    public static String formatsecondsMs(long seconds) {
        // Minutes are not folded into hours, so 3723 s becomes "62:03".
        long mimute = seconds / 60;
        String mm;
        if (mimute > 9) {
            mm = mimute + "";
        } else {
            mm = "0" + mimute;
        }

        long second = seconds % 60;
        String ss;
        if (second > 9) {
            ss = second + "";
        } else {
            ss = "0" + second;
        }
        return mm + ":" + ss;
    }
    /*
     * 秒换算成分
     */
    public static String formatsecondsM(long seconds) {
        // Integer division drops partial minutes: 59 gives "0" and 119 gives "1".
        return seconds / 60 + ""; // 分钟
    }

    /*
     * 秒换算成时'分'秒''，小时为00时省略
     */
    public static String formatsecondsPeiSu(long seconds) {
        long hour = seconds / 3600;
        String hh, mm, ss;
        if (hour > 9) {
            hh = hour + "";
        } else {
            hh = "0" + hour;
        }

        long mimute = (seconds % 3600) / 60;
        if (mimute > 9) {
            mm = mimute + "";
        } else {
            mm = "0" + mimute;
        }

        long second = (seconds % 3600) % 60;
        if (second > 9) {
            ss = second + "";
        } else {
            ss = "0" + second;
        }

        // Only the hours part is dropped, and only when it is zero: 125 s gives 02'05'' and 3723 s
        // gives 01'02'03''.
        if ("00".equals(hh)) {
            return mm + "'" + ss + "''";
        } else {
            return hh + "'" + mm + "'" + ss + "''";
        }
    }
}
