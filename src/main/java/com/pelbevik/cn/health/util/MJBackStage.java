/*
 * Finds this app's process among the running processes and reports on its importance.
 */
package com.pelbevik.cn.health.util;

import android.app.ActivityManager;
import android.content.Context;
import android.util.Log;

import java.util.List;

public class MJBackStage {
    /**
     * Returns false when the process has IMPORTANCE_BACKGROUND and true for any other importance.
     * It also returns false when no process name matches the package name, and the first match
     * decides.
     */
    public static boolean isBackground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> appProcesses = am.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            if (appProcess.processName.equals(context.getPackageName())) {
                if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_BACKGROUND) {
                    Log.i("后台", appProcess.processName);
                    return false;
                } else {
                    Log.i("前台", appProcess.processName);
                    return true;
                }
            }
        }

        return false;
    }
}
