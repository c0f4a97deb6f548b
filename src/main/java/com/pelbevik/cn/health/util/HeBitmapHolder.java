/*
 * Holds one Bitmap in a public static field that any code can read or replace.
 */
package com.pelbevik.cn.health.util;

import android.graphics.Bitmap;


public class HeBitmapHolder {
    public static Bitmap bitmap = null;
}
