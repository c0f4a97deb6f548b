/*
 * Turns the default time zone's raw offset from UTC into text and into minutes. getCurrentTimeZone
 * formats it as GMT with a signed hours:minutes pair. getCurrentTimeZoneInt takes the hours-only
 * string, parses it and adds the remaining minutes from the raw offset. Both formatters share
 * appendNumber for zero padding, and getRawOffset leaves out any daylight-saving shift.
 */
package com.pelbevik.cn.plan.util;

import java.util.TimeZone;

public class TimeZoneUtil {

    public static String getCurrentTimeZone() {
        // For example, a raw offset of 28800000 ms gives "GMT+08:00".
        return createGmtOffsetString(true, true, TimeZone.getDefault().getRawOffset());
    }

    //当前时区偏移的分钟数，解析失败时默认480（东八区）
    public static int getCurrentTimeZoneInt() {
        int tempHours;
        int rawOffset = TimeZone.getDefault().getRawOffset();
        // The string holds only the hours; the minutes part is added from the raw offset. For
        // example, +05:30 yields "+05" plus 30, so the result is 330. A "-03:30" becomes -210.
        String timeZoneString = createGmtOffsetString(rawOffset);
        try {
            // Integer.parseInt accepts the leading sign, so "+08" parses to 8 and "-03" to -3.
            tempHours = Integer.parseInt(timeZoneString);
        } catch (Exception e) {
            //避免出错
            return 480;
        }
        return tempHours * 60 + (rawOffset / 60000) % 60;
    }

    public static String createGmtOffsetString(boolean includeGmt,
                                               boolean includeMinuteSeparator, int offsetMillis) {
        // Division truncates toward zero, so any seconds are dropped. The sign is taken before the
        // magnitude is split, so -12600000 gives '-' with 3 hours and 30 minutes.
        int offsetMinutes = offsetMillis / 60000;
        char sign = '+';
        if (offsetMinutes < 0) {
            sign = '-';
            offsetMinutes = -offsetMinutes;
        }
        StringBuilder builder = new StringBuilder(9);
        if (includeGmt) {
            builder.append("GMT");
        }
        builder.append(sign);
        appendNumber(builder, 2, offsetMinutes / 60);
        if (includeMinuteSeparator) {
            builder.append(':');
        }
        appendNumber(builder, 2, offsetMinutes % 60);
        return builder.toString();
    }

    /**
     * Left-pads with zeros up to count digits; a longer number is appended whole. For example,
     * count 2 with 5 gives "05", and with 123 gives "123".
     */
    private static void appendNumber(StringBuilder builder, int count, int value) {
        String string = Integer.toString(value);
        for (int i = 0; i < count - string.length(); i++) {
            builder.append('0');
        }
        builder.append(string);
    }

    //只含符号和两位小时数，如"+08"
    public static String createGmtOffsetString(int offsetMillis) {
        int offsetMinutes = offsetMillis / 60000;
        char sign = '+';
        if (offsetMinutes < 0) {
            sign = '-';
            offsetMinutes = -offsetMinutes;
        }
        StringBuilder builder = new StringBuilder(9);
        builder.append(sign);
        appendNumber(builder, 2, offsetMinutes / 60);
        return builder.toString();
    }


}
