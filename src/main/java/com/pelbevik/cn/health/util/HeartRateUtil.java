/*
 * Filters heart-rate readings: 0, 254 and 255 are treated as having no value and become "", "--"
 * or 0, depending on the method. Any other value passes through unchanged.
 */
package com.pelbevik.cn.health.util;

import android.text.TextUtils;


public class HeartRateUtil {
    public static String getHartRateToInt(int string) {
        if (string != 254 && string != 255 && string != 0) {
            return string + "";
        }
        return "";
    }

    public static String getHartRateToSting(String string) {
        // A null string matches none of the literals, so it is returned as null.
        if (!"254".equals(string) && !"255".equals(string) && !"0".equals(string)) {
            return string;
        }
        return "";
    }
    public static String getHartRateToSting__(String string) {
        if (!"254".equals(string) && !"255".equals(string) && !"0".equals(string)) {
            return string;
        }
        return "--";
    }

    public static boolean isGreaterThan0(String heartRate) {
        // Empty, null and dash placeholders are rejected before parsing. parseDouble accepts
        // values such as "72.5", and unparsable text returns false through the catch.
        if (TextUtils.isEmpty(heartRate) || "--".equals(heartRate) || "-".equals(heartRate)) {
            return false;
        } else {
            try {
                if (Double.parseDouble(heartRate) > 0) {
                    return true;
                }
            } catch (Exception e) {
                return false;
            }
            return false;
        }
    }

    public static int getHartRateToIntGetIn(int string) {
        if (string != 254 && string != 255 && string != 0) {
            return string;
        }
        return 0;
    }

}
