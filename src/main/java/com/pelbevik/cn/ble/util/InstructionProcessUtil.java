/*
 * Builds hex strings for device instructions. getTimeInstruction reads the current local time and
 * appends fixed header bytes, then the year with its bytes reversed by HexOctUtil.reverseHex, then
 * month, day, weekday, hour, minute and second. getEvenNumbers pads each field to whole bytes. The
 * user-id helpers are inverses: one puts "0" before each character, and the other keeps the
 * characters at odd indices.
 */
package com.pelbevik.cn.ble.util;

import java.util.Calendar;

public class InstructionProcessUtil {

    public static String getTimeInstruction() {
        Calendar instance = Calendar.getInstance();
        instance.setTimeInMillis(System.currentTimeMillis());
        int year = instance.get(Calendar.YEAR);
        // Calendar.MONTH counts from zero, so adding 1 gives 1 to 12.
        int month = instance.get(Calendar.MONTH) + 1;
        int day = instance.get(Calendar.DAY_OF_MONTH);
        int i = instance.get(Calendar.DAY_OF_WEEK);
        int hour = instance.get(Calendar.HOUR_OF_DAY);
        int minute = instance.get(Calendar.MINUTE);
        int second = instance.get(Calendar.SECOND);
        StringBuilder builder = new StringBuilder();
        // The year's hex is padded to four digits so that reverseHex can put its low byte first;
        // single fields are padded too, for example minute 5 becomes "05".
        String yearHex = getEvenNumbers(Integer.toHexString(year));
        String monthHex = getEvenNumbers(Integer.toHexString(month));
        String dayHex = getEvenNumbers(Integer.toHexString(day));
        String weekday = getWeekDay(i);
        String hourHex = getEvenNumbers(Integer.toHexString(hour));
        String minuteHex = getEvenNumbers(Integer.toHexString(minute));
        String secondHex = getEvenNumbers(Integer.toHexString(second));
        // The header bytes are separated by spaces, but the 00 and all time fields follow with no
        // spaces, and the digits from toHexString are lowercase.
        builder.append("0B").append(" ");
        builder.append("01").append(" ");
        builder.append("3E").append(" ");
        builder.append("08").append(" ");
        builder.append("00");
        builder.append(HexOctUtil.reverseHex(yearHex)).append(monthHex).append(dayHex).append(weekday).append(hourHex).append(minuteHex).append(secondHex);
        return builder.toString();
    }

    public static String getEvenNumbers(String str) {
        if (str == null) {
            return str;
        }
        // Adds only one leading zero, so "a" becomes "0a" and "abc" becomes "0abc".
        if (str.length() % 2 != 0) {
            return "0" + str;
        }
        return str;
    }

    public static String getUserIdInstruction(String str) {
        if (str == null) {
            return str;
        }
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < str.length(); i++) {
            char c = str.charAt(i);
            // Each character becomes two, so "12" becomes "0102".
            result.append("0").append(c);
        }
        return result.toString();
    }

    public static String getUserIdResult(String str) {
        if (str == null) {
            return str;
        }
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < str.length(); i++) {
            // Keeps the characters at odd indices, which undoes getUserIdInstruction: "0102" gives
            // "12".
            if (i % 2 != 0) {
                char c = str.charAt(i);
                result.append(c);
            }
        }
        return result.toString();
    }


    // 周一为0，周日为6
    public static String getWeekDay(int weekday) {
        // Monday has no case and keeps the default 0, as does any value outside Calendar's day
        // constants, so the result is always "00" to "06".
        int weekNum = 0;
        switch (weekday) {
            case Calendar.TUESDAY:
                weekNum = 1;
                break;
            case Calendar.WEDNESDAY:
                weekNum = 2;
                break;
            case Calendar.THURSDAY:
                weekNum = 3;
                break;
            case Calendar.FRIDAY:
                weekNum = 4;
                break;
            case Calendar.SATURDAY:
                weekNum = 5;
                break;
            case Calendar.SUNDAY:
                weekNum = 6;
                break;
        }
        return getEvenNumbers(Integer.toHexString(weekNum));
    }
}
