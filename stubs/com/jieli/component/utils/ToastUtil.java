// Stand-in for the Jieli component library's ToastUtil: a short toast on the main thread.
package com.jieli.component.utils;

import android.app.ActivityThread;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public class ToastUtil {
    public static void showToastShort(String message) {
        Application app = ActivityThread.currentApplication();
        new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(app, message, Toast.LENGTH_SHORT).show());
    }

    public static void showToastShort(int resId) {
        showToastShort(ActivityThread.currentApplication().getString(resId));
    }
}
