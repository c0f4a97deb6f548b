/*
 * Declares a class with no fields or methods.
 */
package com.pelbevik.cn.home.util;

public class OuYuAddRequestUtil {
}
