/*
 * Passes an error tag and message straight to the platform's error log.
 */
package com.lanvelio.util;

import android.util.Log;

public class Logger {
    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
