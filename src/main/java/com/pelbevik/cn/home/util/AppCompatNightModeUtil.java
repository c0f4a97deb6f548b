/*
 * Answers whether night mode is on in two ways: from the system UI configuration of an Activity or
 * Fragment, or from the app's own saved theme preference.
 */
package com.pelbevik.cn.home.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;

import androidx.fragment.app.Fragment;

import com.pelbevik.cn.util.sp.SPUtils;

public class AppCompatNightModeUtil {

    /**
     * Masks uiMode with UI_MODE_NIGHT_MASK and compares it with UI_MODE_NIGHT_YES; null, or any
     * object other than an Activity, AndroidX Fragment or platform Fragment, yields false.
     */
    public static boolean nightModeByUiResources(Object object) {
        if (object == null) return false;
        boolean isNight = false;
        if (object instanceof Activity) {
            isNight = (((Activity) object)
                    .getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                    == Configuration.UI_MODE_NIGHT_YES;
        } else if (object instanceof Fragment) {
            isNight = (((Fragment) object)
                    .getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                    == Configuration.UI_MODE_NIGHT_YES;
        } else if (object instanceof android.app.Fragment) {
            isNight = (((android.app.Fragment) object)
                    .getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                    == Configuration.UI_MODE_NIGHT_YES;
        }
        return isNight;
    }

    /*
        判断应用内的夜间模式
     */
    public static boolean isNightNode(Context mContext) {
        // Saved theme choice: 0 defers to the stored SP_DarkTheme_Night flag, 1 forces day, 2
        // forces night, and any other value gives false.
        int darkTheme = SPUtils.getInt(mContext, "SP_DarkTheme", 0);
        boolean isNight_Mode = false;
        if (darkTheme == 0) {
            boolean isNightMode = SPUtils.getBoolean(mContext, "SP_DarkTheme_Night", false);
            if (isNightMode) {
                isNight_Mode = true;
            } else {
                isNight_Mode = false;
            }
        } else if (darkTheme == 1) {
            isNight_Mode = false;
        } else if (darkTheme == 2) {
            isNight_Mode = true;
        }
        return isNight_Mode;
    }
}
