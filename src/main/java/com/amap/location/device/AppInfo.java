/*
 * Reads the app's version name, version code and label from PackageManager and caches them in a
 * shared static array. The lookup repeats until it has succeeded once.
 */
package com.amap.location.device;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.amap.location.support.log.ALLog;

/**
 * 应用信息收集
 * 保存到应用内存中，不会持久化
 */
public class AppInfo {
    private static String[] versionInfo = { "", "", "" }; // 3位，依次是versionName, versionCode, appName
    private static volatile boolean initialized = false;

    /**
     * 获取应用信息
     *
     * @return 0-versionName 1-versionCode 2-appName
     */
    public static String[] getVersionInfo() {
        // Only a successful load sets initialized. Until then each call retries, and a failed
        // lookup leaves the default empty strings in place.
        if (initialized) {
            return versionInfo;
        }
        Context context = ContextProvider.getContext();
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // versionName can be null in the package info, so element 0 can be null.
            versionInfo[0] = packageInfo.versionName;
            versionInfo[1] = String.valueOf(packageInfo.versionCode);
            if (packageInfo.applicationInfo != null) {
                CharSequence label = packageInfo.applicationInfo.loadLabel(context.getPackageManager());
                if (label != null) {
                    versionInfo[2] = label.toString();
                }
            }
            initialized = true;
        } catch (Exception e) {
            ALLog.d(e);
        }
        // The same array instance is returned on every call, so a caller that writes into it
        // changes it for all callers.
        return versionInfo;
    }
}
