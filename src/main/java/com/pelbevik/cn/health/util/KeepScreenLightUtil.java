/*
 * Keeps an activity's screen on, saves that choice so it can be reapplied later, and toggles the
 * keyguard through one shared lock. The two-argument setScreenLight writes SP_KeepSreenLight and
 * sets or clears FLAG_KEEP_SCREEN_ON. The one-argument form reads the value back, defaulting to
 * false, and applies the same flag.
 */
package com.pelbevik.cn.health.util;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.os.PowerManager;
import android.view.WindowManager;

import com.pelbevik.cn.AppApplication;
import com.pelbevik.cn.util.sp.SPUtils;

/**
 * 保持屏幕不暗
 */
public class KeepScreenLightUtil {

    public static void setScreenLight(Activity context, boolean isBright) {
        // Saved before the flag changes, so a later setScreenLight(Activity) on any activity
        // restores this choice.
        SPUtils.putBoolean(AppApplication.getApplication().getApplicationContext(),"SP_KeepSreenLight",isBright);
        if (isBright) {
            context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            context.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    /**
     * 按已保存的设置恢复屏幕常亮状态
     */
    public static void setScreenLight(Activity context) {
        if (SPUtils.getBoolean(AppApplication.getApplication().getApplicationContext(),"SP_KeepSreenLight",false)) {
            context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            context.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    public static void acquireWakeLock(Context context) {
    }

    private static PowerManager.WakeLock wakeLock = null;

    private static KeyguardManager.KeyguardLock keyguardLock = null;


    /**
     * The lock is created once and reused, so reenableKeyguard acts on the same lock that
     * disableKeyguard used earlier.
     */
    public static void setScreenLock(Context context, boolean enable) {
        KeyguardManager keyguardManager = (KeyguardManager) context.getApplicationContext().getSystemService(Context.KEYGUARD_SERVICE);
        if (keyguardLock == null) {
            keyguardLock = keyguardManager.newKeyguardLock("LOCK_TAG");
        }
        if (enable) {
            keyguardLock.disableKeyguard();
        } else {
            keyguardLock.reenableKeyguard();
        }
    }
}
