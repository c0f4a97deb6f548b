/*
 * Builds display strings by joining two caller values with localized resource strings.
 */
package com.pelbevik.cn.find.util;

import android.content.Context;

import com.pelbevik.cn.R;

public class FindUtils {
    /**
     * A null context returns second untouched, even when it is null. Otherwise nulls become empty,
     * so first "A" and second "3" yield "A" + di + "3" + paozhe.
     */
    public static String getPaoZhe(Context context, String first, String second) {
        if (null == context)
            return second;
        if (null == second) {
            second = "";
        }
        if (null == first) {
            first = "";
        }
        return first + context.getResources().getString(R.string.di) + second + context.getResources().getString(R.string.paozhe);
    }


    /**
     * Same null handling as getPaoZhe, but inserts paiming before di and ends with ming.
     */
    public static String getPaiming(Context context, String first, String second) {
        if (null == context)
            return second;
        if (null == second) {
            second = "";
        }
        if (null == first) {
            first = "";
        }
        return first + context.getResources().getString(R.string.paiming) +
                context.getResources().getString(R.string.di) + second + context.getResources().getString(R.string.ming);

    }

}
