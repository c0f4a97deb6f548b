/*
 * Wraps android.util.Log so that each call is dropped unless isDebug is true; init copies the flag
 * from Ble.Options.
 */
package com.jx.uniplugin_jxble.ble;

import android.util.Log;

/**
 * 日志类，可以全局屏蔽日志,通过Ble.options().setLogBleExceptions()来控制是否输出日志
 */

public class L {
    /**
     * False by default, so nothing is logged before init runs.
     */
    public static boolean isDebug;

    public static void init(Ble.Options option) {
        isDebug = option.logBleExceptions;
    }

    /**
     * A String is used as is, a Number via String.valueOf (42 becomes "42"), and anything else by
     * its simple class name; a null tag throws.
     */
    private static String getTag(Object tag) {
        if (tag instanceof String) {
            return (String) tag;
        } else if (tag instanceof Number) {
            return String.valueOf(tag);
        } else {
            return tag.getClass().getSimpleName();
        }
    }

    public static void e(Object tag, String log) {
        if (isDebug) {
            Log.e(getTag(tag), log);
        }

    }

    public static void i(Object tag, String log) {
        if (isDebug) {
            Log.i(getTag(tag), log);
        }
    }

    public static void w(Object tag, String log) {
        if (isDebug) {
            Log.w(getTag(tag), log);
        }

    }

    public static void d(Object tag, String log) {
        if (isDebug) {
            Log.d(getTag(tag), log);
        }

    }


}
