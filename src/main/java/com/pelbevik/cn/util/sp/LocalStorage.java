package com.pelbevik.cn.util.sp;

import android.content.Context;

/**
 * Key-value reads for one screen, over the app's preferences.
 */
public class LocalStorage {

    private final Context context;

    public LocalStorage(Context context) {
        this.context = context.getApplicationContext();
    }

    public String getStringData(String key, String defValue) {
        return SPUtils.getString(context, key, defValue);
    }
}
