/*
 * Formats second counts as text: two methods build minute and second parts with localized unit
 * labels from resources, and formatseconds builds a colon-separated clock string.
 */
package com.pelbevik.cn.health.util;

import android.content.Context;

import com.pelbevik.cn.R;

public class TimeFormatConversionUtil {

    /**
     * Minutes are not capped at 59 and are zero-padded to two digits; for example, 125 gives "02"
     * + fen + "05" + miao, and 3725 gives "62" + fen + "05" + miao.
     */
    public static String formatsecondsLong(Context context, long seconds) {
        if (context==null)
            return "";
        String minute = "";
        long tempSecond = seconds / 60;
        if (tempSecond > 9) {
            minute = seconds / 60 + context.getString(R.string.fen);
        } else {
            minute = "0" + tempSecond + context.getString(R.string.fen);
        }
        String second = "";
        long tempminute = seconds % 60;
        if (tempminute > 9) {
            second = seconds % 60 + context.getString(R.string.miao);
        } else {
            second = "0" + tempminute + context.getString(R.string.miao);
        }

        return minute + second;

    }


    /**
     * The int cast binds before the division, so the parsed value is truncated first; "90.7" gives
     * "01" + fen + "30" + miao.
     */
    public static String formatsecondsString(Context context, String seconds) {
        if (context==null || seconds==null){
            return "";
        }

        try {
            String minute = "";
            int tempSecond = (int) Double.parseDouble(seconds) / 60;
            if (tempSecond > 9) {
                minute = (int) Double.parseDouble(seconds) / 60 + context.getString(R.string.fen);
            } else {
                minute = "0" + (int) Double.parseDouble(seconds) / 60 + context.getString(R.string.fen);
            }
            String second = "";
            int tempminute = (int) Double.parseDouble(seconds) % 60;
            if (tempminute > 9) {
                second = (int) Double.parseDouble(seconds) % 60 + context.getString(R.string.miao);
            } else {
                second = "0" + (int) Double.parseDouble(seconds) % 60 + context.getString(R.string.miao);
            }

            return minute + second;
        }catch (Exception e){
             // Text that does not parse as a number is returned as given.
             return seconds;
        }

    }

    /**
     * Under one hour the result is mm:ss, otherwise hh:mm:ss; 125 gives "02:05" and 3725 gives
     * "01:02:05". Hours are padded to at least two digits but not capped.
     */
    public static String formatseconds(long times) {
        long hours = times / 3600;
        String hour = hours > 9 ? hours + "" : "0" + hours + "";

        long minutes = times % 3600 / 60;
        String minute = minutes > 9 ? minutes + "" : "0" + minutes + "";

        long second = times % 3600 % 60;
        String seconds = second > 9 ? second + "" : "0" + second + "";
        if (times < 3600) {//不到1个小时就显示 分钟:秒
            return minute + ":" + seconds;
        } else {
            return hour + ":" + minute + ":" + seconds;
        }

    }


}
