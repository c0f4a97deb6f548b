// Stand-in for the Facebook SDK (sign-in is not rebuilt): nothing to start.
package com.facebook;

import android.content.Context;

public final class FacebookSdk {
    public static void sdkInitialize(Context context) {
    }
}
