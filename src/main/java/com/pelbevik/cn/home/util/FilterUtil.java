/*
 * Strips a string down to its digits and dots.
 */
package com.pelbevik.cn.home.util;

import android.text.TextUtils;

public class FilterUtil {


    public static String vesionExrp = "1234567890.";

    // 只保留数字和小数点
    public static String getResultFilterString(String content) {
        // Empty or null input is returned as is, so null stays null; "V1.2.3b" becomes "1.2.3".
        if (TextUtils.isEmpty(content)) {
            return content;
        }
        String mResultContent = "";
        for (int i = 0; i < content.length(); i++) {
            if (vesionExrp.contains(content.charAt(i) + "")) {
                mResultContent = mResultContent + content.charAt(i);
            } else {
                continue;
            }
        }
        return mResultContent;
    }
}
