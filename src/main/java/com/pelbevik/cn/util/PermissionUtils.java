/*
 * Checks runtime permissions for a context.
 */
package com.pelbevik.cn.util;

import android.content.Context;
import android.content.pm.PackageManager;

public class PermissionUtils {

    /**
     * True when every given permission is granted.
     */
    public static boolean checkSelPermission(Context context, String... permissions) {
        // Returns false at the first denied permission. With no permissions given, the loop never
        // runs and the result is true.
        for (String permission : permissions) {
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
