// Stand-in for vise's ViseLog logger: writes to Android's log.
package com.vise.log;

import android.util.Log;

public class ViseLog {
    public static void i(String message) {
        Log.i("ViseLog", message);
    }
}
