/*
 * Applies a fixed forward or backward animation pair through overridePendingTransition, which has
 * to be called right after startActivity or finish.
 */
package com.pelbevik.cn.util;

import android.app.Activity;

import com.pelbevik.cn.R;

public class ActivityAnimUtils {

    public static void to(Activity context) {
        context.overridePendingTransition(R.anim.setup_next_in,R.anim.setup_next_out);
    }

    public static void out(Activity context) {
        context.overridePendingTransition(R.anim.setup_pre_in, R.anim.setup_pre_out);
    }
}
