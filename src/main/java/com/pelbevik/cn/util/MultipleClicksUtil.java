package com.pelbevik.cn.util;

/**
 * Throttle for the token-expired handling in ResultUtil: isFastClick returns true when the call
 * is allowed, at most once a second. It keeps its own time, apart from AntiShakeUtils, so a
 * throttled screen call does not swallow the logout that its answer brings.
 */
public class MultipleClicksUtil {

    private static final long MIN_CLICK_DELAY_TIME = 1000;
    private static long lastClickTime;

    public static synchronized boolean isFastClick() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < MIN_CLICK_DELAY_TIME) {
            return false;
        }
        lastClickTime = now;
        return true;
    }
}
