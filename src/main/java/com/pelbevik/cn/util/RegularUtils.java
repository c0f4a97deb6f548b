package com.pelbevik.cn.util;

import java.util.regex.Pattern;

/**
 * Text checks: a headset reply with characters outside letters, digits, space and ".-_:/" is
 * garbled; a password of only digits or only letters is too weak.
 */
public class RegularUtils {

    private static final Pattern SPECIAL = Pattern.compile("[^A-Za-z0-9 ._\\-:/]");
    private static final Pattern NUMERIC = Pattern.compile("[0-9]+");
    private static final Pattern LETTER = Pattern.compile("[A-Za-z]+");

    public static boolean hasSpecialChar(String str) {
        return str != null && SPECIAL.matcher(str).find();
    }

    public static boolean isNumeric(String str) {
        return str != null && NUMERIC.matcher(str).matches();
    }

    public static boolean isLetter(String str) {
        return str != null && LETTER.matcher(str).matches();
    }
}
