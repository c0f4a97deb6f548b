/*
 * Builds a styled copy of a string in which every non-overlapping occurrence of a keyword gets a
 * foreground colour span, scanning left to right and resuming each search just past the previous
 * match.
 */
package com.pelbevik.cn.util;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

public class SpannableStringUtil {
    /**
     * keyword高亮显示
     *
     * @param keyWord  关键词
     * @param txt      字符串
     * @param color    颜色 例如R.color.white
     */
    public static SpannableStringBuilder keyWordsColor(Context context, String keyWord, String txt, int color) {
        SpannableStringBuilder spannableString = new SpannableStringBuilder(txt);
        // An empty keyword or text returns the unstyled builder; an empty keyword would otherwise
        // match at index 0 again and again and never end the loop.
        if (TextUtils.isEmpty(keyWord) || TextUtils.isEmpty(txt)) {
            return spannableString;
        }
        int i = txt.indexOf(keyWord);
        while (i != -1) {
            spannableString.setSpan(
                    new ForegroundColorSpan(ContextCompat.getColor(context, color)), i, i + keyWord.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Searching from the end of the match keeps matches apart: in "aaa" with "aa" only
            // 0..2 is coloured, while in "abab" with "ab" both 0..2 and 2..4 are.
            int next = i + keyWord.length();
            String subStr = txt.substring(next);
            //再次定位
            i = subStr.indexOf(keyWord);
            if (i != -1) {
                i += next;
            }
        }

        return spannableString;
    }
}
