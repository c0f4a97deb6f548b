// Stand-in for the Jieli app's AppUtil: the application context and the activity the app opens from its notification (its launcher).
package com.jieli.btsmart.util;

import android.app.ActivityThread;
import android.content.Context;
import android.content.Intent;

public class AppUtil {
    public static Context getContext() {
        return ActivityThread.currentApplication();
    }

    public static Class<?> getConnectActivityClass() {
        Context context = getContext();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        try {
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
