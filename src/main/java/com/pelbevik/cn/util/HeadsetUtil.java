/*
 * Holds one process-wide mutable string, null until a caller assigns it.
 */
package com.pelbevik.cn.util;

public class HeadsetUtil {
    public static String globalData = null;
}
