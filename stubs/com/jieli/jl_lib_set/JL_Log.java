// Stand-in for the Jieli lib_set logger JL_Log: writes to Android's log.
package com.jieli.jl_lib_set;

import android.util.Log;

public class JL_Log {
    public static void i(String tag, String message) {
        Log.i(tag, message);
    }

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    public static void w(String tag, String message) {
        Log.w(tag, message);
    }

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }
}
