package com.pelbevik.cn.screenlocation;

import android.content.Intent;

/**
 * The broadcast that stops the run location services (util.MjGaoDeService, util.MJGoodleService).
 */
public class Utils {

    public static final String CLOSE_BRODECAST_INTENT_ACTION_NAME = "com.pelbevik.cn.CLOSE_LOCATION_SERVICE";

    public static Intent getCloseBrodecastIntent() {
        return new Intent(CLOSE_BRODECAST_INTENT_ACTION_NAME);
    }
}
