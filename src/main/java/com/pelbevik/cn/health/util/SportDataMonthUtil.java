/*
 * Turns a month number into its localized name from string resources.
 */
package com.pelbevik.cn.health.util;

import android.content.Context;

import com.pelbevik.cn.R;

public class SportDataMonthUtil {

    /**
     * Accepts 1 to 12, e.g. 3 gives the yue3 resource; 0, 13 or any other value returns an empty
     * string.
     */
    public static String getMonth(Context context,int month){
        String monthStr = "";
        switch (month){
            case 1:
                monthStr = context.getString(R.string.yue1);
                break;
            case 2:
                monthStr = context.getString(R.string.yue2);
                break;
            case 3:
                monthStr = context.getString(R.string.yue3);
                break;
            case 4:
                monthStr = context.getString(R.string.yue4);
                break;
            case 5:
                monthStr = context.getString(R.string.yue5);
                break;
            case 6:
                monthStr = context.getString(R.string.yue6);
                break;
            case 7:
                monthStr = context.getString(R.string.yue7);
                break;
            case 8:
                monthStr = context.getString(R.string.yue8);
                break;
            case 9:
                monthStr = context.getString(R.string.yue9);
                break;
            case 10:
                monthStr = context.getString(R.string.yue10);
                break;
            case 11:
                monthStr = context.getString(R.string.yue11);
                break;
            case 12:
                monthStr = context.getString(R.string.yue12);
                break;
        }
        return monthStr;
    }

}
