/*
 * Checks each edit against the text the field would hold after it, and keeps the edit only when
 * that text parses as a number no larger than max.
 */
package com.pelbevik.cn.util;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Rejects an edit that would make the number in the field larger than max.
 */
public class MaxValueInputFilter implements InputFilter {

    private final int max;

    public MaxValueInputFilter(int max) {
        this.max = max;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // With max 100, dest "12" and "5" typed at the end give "125", which is refused by
        // returning "".
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        if (result.isEmpty()) {
            return null;
        }
        try {
            return Long.parseLong(result) <= max ? null : "";
        } catch (NumberFormatException e) {
            return "";
        }
    }
}
