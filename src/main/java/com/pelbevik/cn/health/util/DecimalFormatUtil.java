/*
 * Formats numbers to two decimal places through one shared "0.00" pattern; the float helpers leave
 * whole values unformatted.
 */
package com.pelbevik.cn.health.util;

import java.text.DecimalFormat;


public class DecimalFormatUtil {

    private static DecimalFormat decimalFormat = new DecimalFormat("0.00");

    public static String getDecimalFormat(double value){
        // Under a locale that uses a decimal comma, 3.5 formats as "3,50", and the replace turns
        // that into "3.50".
        return decimalFormat.format(value).replace(",", ".");
    }

    public static String getDecimalFormat(double value, DecimalFormat decimalFormat){
        if (decimalFormat == null){
            return "";
        }else {
            return decimalFormat.format(value);
        }
    }

    public static String getDecimalObject(float value){
        // Whole floats skip formatting, so 5.0f gives "5.0", while 5.256f gives "5.26".
        if (Math.round(value) - value == 0){
            return value + "";
        }
        return getDecimalFormat(value);
    }

    public static float getDecimalfloat(float value){
        if (Math.round(value) - value == 0){
            return value;
        }
        // Parsing relies on the dot that getDecimalFormat guarantees.
        return Float.parseFloat(getDecimalFormat(value));
    }
}
