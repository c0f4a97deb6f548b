// Stand-in for the Jieli OTA SDK's logger JL_Log: writes to Android's log while logging is on.
package com.jieli.jl_bt_ota.util;

import android.util.Log;

public class JL_Log {
    private static volatile boolean enabled = true;

    public static void setLog(boolean on) {
        enabled = on;
    }

    public static void e(String tag, String message) {
        if (enabled) {
            Log.e(tag, message);
        }
    }
}
