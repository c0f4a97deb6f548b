/*
 * Compares two version strings and returns 1, 0 or -1 for the first against the second.
 * compareVersion splits both on dots and underscores and compares the segments as longs. On a
 * non-numeric segment it hands both strings to compareVersionNew, which strips the other
 * characters. It calls back only with segments of at most 18 digits, which always parse, so the
 * two methods cannot loop.
 */
package com.pelbevik.cn.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CompareUtil {
    public static int compareVersionNew(String currentVersion, String clientVersion) {
        int res = -1;
        // Neither argument may be null: this equals call or the matcher call below throws outside
        // the try. Unequal raw strings can still compare equal: "V1.0" against "1.0" cleans to
        // "1.0" both times and returns 0.
        if (currentVersion.equals(clientVersion)) return 0;

        // Letters are dropped and the numbers between the dots or underscores compare one by one
        // in compareVersion, so "V2.1" is newer than "1.0.3".
        Pattern pattern = Pattern.compile("[^0-9._]");
        Matcher m1 = pattern.matcher(currentVersion);
        Matcher m2 = pattern.matcher(clientVersion);
        System.out.println("当前版本号----v1---" + currentVersion);
        System.out.println("当前版本号----v2---" + clientVersion);
        try {
            String version1 = m1.replaceAll("").trim();
            String version2 = m2.replaceAll("").trim();
            System.out.println("当前版本号----1---" + version1);
            System.out.println("当前版本号----2---" + version2);
            // An empty, letter-only or over-long version (one compareVersion would send back here)
            // stays older.
            String numbers = "[0-9]{1,18}([._][0-9]{1,18})*";
            if (version1.matches(numbers) && version2.matches(numbers))
                res = compareVersion(version1, version2);
        } catch (Exception e) {
            res = -1;
        }
        return res;
    }

    // 判断新版本和当前的版本的大小，如果前面的新版本大 返回1,如果当前和新版本相等，返回0，相反则返回-1
    public static int compareVersion(String currentVersion, String clientVersion) {
        if (currentVersion.equals(clientVersion))
            return 0;
        // split drops trailing empty pieces, so "1.2." compares like "1.2". An empty string yields
        // one empty piece, which fails parseLong and goes to compareVersionNew.
        String[] version1Array = currentVersion.split("[._]");
        String[] version2Array = clientVersion.split("[._]");
        int index = 0;
        // 获取最小长度值
        int minLen = Math.min(version1Array.length, version2Array.length);
        long diff = 0;
        // 循环判断每位的大小
        try {
            while (index < minLen
                    && (diff = Long.parseLong(version1Array[index])
                    - Long.parseLong(version2Array[index])) == 0) {
                index++;
            }
        } catch (NumberFormatException e) {
            // A segment with letters, such as the server's "V2.0.1", compares by its digits only.
            return compareVersionNew(currentVersion, clientVersion);
        }
        // All shared segments match here, and extra zero segments are ignored: "1.2.0" against
        // "1.2" returns 0, while "1.2.1" returns 1. A non-numeric extra segment ends the scan, so
        // "1.0.beta" also equals "1.0".
        if (diff == 0) {
            // 如果位数不一致，比较多余位数
            for (int i = index; i < version1Array.length; i++) {
                try {
                    if (Long.parseLong(version1Array[i]) > 0) {
                        return 1;
                    }
                } catch (Exception e) {
                    break;
                }
            }

            for (int i = index; i < version2Array.length; i++) {
                try {
                    if (Long.parseLong(version2Array[i]) > 0) {
                        return -1;
                    }
                } catch (Exception e) {
                    break;
                }
            }
            return 0;
        } else {
            // Segments compare as numbers, not text: "1.10" against "1.9" gives a diff of 1 and
            // returns 1.
            return diff > 0 ? 1 : -1;
        }
    }
}
