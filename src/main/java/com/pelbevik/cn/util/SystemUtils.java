/*
 * Controls screen power and the lock screen through PowerManager wake locks, KeyguardManager locks
 * and a window flag. A single static wake lock is shared by setSteadyOnScreen and
 * releaseSteadyOnScreen, so the two work as a pair. The other methods each build their own locks
 * from the application context or use an activity's window.
 */
package com.pelbevik.cn.util;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.os.PowerManager;
import android.view.Window;
import android.view.WindowManager;

import com.pelbevik.cn.AppApplication;

public class SystemUtils {

    /**
     * Held between setSteadyOnScreen and releaseSteadyOnScreen; it is null before the first call
     * and after each release.
     */
    private static PowerManager.WakeLock sSteadyWakeLock;

    // 点亮和解锁
    private void wakeAndUnlock(Context context, boolean b) {
        // true acquires a screen-bright wake lock with no timeout and disables the keyguard; false
        // re-enables the keyguard through a newly created KeyguardLock with the same tag.
        if (b) {
            // 获取唤醒锁,点亮屏幕
            PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            PowerManager.WakeLock mWakelock = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP, "bright");
            mWakelock.acquire();
            // 屏幕解锁
            KeyguardManager km = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
            KeyguardManager.KeyguardLock mKeyguardLock = km.newKeyguardLock("unLock");
            mKeyguardLock.disableKeyguard();
        } else {
            KeyguardManager km = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
            KeyguardManager.KeyguardLock mKeyguardLock = km.newKeyguardLock("unLock");
            mKeyguardLock.reenableKeyguard();
        }
    }


    /**
     * 唤醒和解锁
     */
    public static void wakeUpAndUnlock() {
        PowerManager pm = (PowerManager) AppApplication.getApplication().getApplicationContext().getSystemService(Context.POWER_SERVICE);
        if (!pm.isScreenOn()) {
            // 点亮屏幕
            @SuppressWarnings("deprecation")
            PowerManager.WakeLock wl = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP, "bright");
            // ACQUIRE_CAUSES_WAKEUP makes the acquire itself turn the screen on; the lock is then
            // released at once, and the 10-second timeout only bounds how long it could be held.
            wl.acquire(10 * 1000);
            wl.release();
        }
        KeyguardManager.KeyguardLock kl = ((KeyguardManager) AppApplication.getApplication().getApplicationContext().getSystemService(Context.KEYGUARD_SERVICE)).newKeyguardLock("unLock");
        kl.reenableKeyguard();
        kl.disableKeyguard();  //解锁
    }

    public static void setSteadyOnScreen() {
        //获取电源管理器对象
        PowerManager pm = (PowerManager) AppApplication.getApplication().getApplicationContext().getSystemService(Context.POWER_SERVICE);
        if (pm != null) {
            // acquire() has no timeout, so the lock is held until releaseSteadyOnScreen().
            if (sSteadyWakeLock == null) {
                sSteadyWakeLock = pm.newWakeLock(PowerManager.FULL_WAKE_LOCK, "WakeLock");
                // The lock is not reference counted, so a single release frees it however often it
                // was acquired; the isHeld check also keeps a second call from acquiring again.
                sSteadyWakeLock.setReferenceCounted(false);
            }
            if (!sSteadyWakeLock.isHeld()) {
                sSteadyWakeLock.acquire();
            }
        }
    }

    public static void releaseSteadyOnScreen() {
        if (sSteadyWakeLock != null && sSteadyWakeLock.isHeld()) {
            sSteadyWakeLock.release();
        }
        // Clearing the field makes the next setSteadyOnScreen create a fresh lock.
        sSteadyWakeLock = null;
    }

    /**
     * 屏幕常亮的设置
     */
    public static void setKeeyScreenOn(Activity activity) {
        if (activity == null) {
            return;
        }
        // The flag keeps the screen on only while this window is visible, and nothing here clears
        // it.
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
}
