package com.pelbevik.cn.util.repeatClick;

/**
 * Throttles repeated calls. Each method returns true when the call is allowed, that is when
 * enough time has passed since the last allowed call of the same kind.
 */
public class AntiShakeUtils {

    private static final long CLICK_INTERVAL = 1000;

    private static long lastClickTime;
    private static long lastGetBleInfoTime;
    private static long lastAutomaticConnectionTime;

    public static synchronized boolean isFastDoubleClick() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < CLICK_INTERVAL) {
            return false;
        }
        lastClickTime = now;
        return true;
    }

    public static synchronized boolean isFastDoubleGetBleInfo(long interval) {
        long now = System.currentTimeMillis();
        if (now - lastGetBleInfoTime < interval) {
            return false;
        }
        lastGetBleInfoTime = now;
        return true;
    }

    public static synchronized boolean isFastDoubleAutomaticConnection(long interval) {
        long now = System.currentTimeMillis();
        if (now - lastAutomaticConnectionTime < interval) {
            return false;
        }
        lastAutomaticConnectionTime = now;
        return true;
    }
}
