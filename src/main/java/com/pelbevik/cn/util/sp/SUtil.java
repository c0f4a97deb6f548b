/*
 * Typed reads and writes on one private preferences file, looked up by name on every call. Each
 * put is its own edit finished with apply(), so the next get sees the value at once while the disk
 * write happens in the background; several puts are several separate edits, never one batch.
 */
package com.pelbevik.cn.util.sp;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's one SharedPreferences file, under SPUtils.
 */
public class SUtil {

    private static final String FILE_NAME = "pelbevik_sp";

    private static SharedPreferences getSp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Each call returns a fresh editor, and a caller that keeps one must call apply or commit
     * itself, or its changes are dropped.
     */
    public static SharedPreferences.Editor getEditor(Context context) {
        return getSp(context).edit();
    }

    public static void putString(Context context, String key, String value) {
        getEditor(context).putString(key, value).apply();
    }

    public static String getString(Context context, String key, String defValue) {
        return getSp(context).getString(key, defValue);
    }

    public static void putInt(Context context, String key, int value) {
        getEditor(context).putInt(key, value).apply();
    }

    public static int getInt(Context context, String key, int defValue) {
        return getSp(context).getInt(key, defValue);
    }

    public static void putLong(Context context, String key, long value) {
        getEditor(context).putLong(key, value).apply();
    }

    public static long getLong(Context context, String key, long defValue) {
        return getSp(context).getLong(key, defValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        getEditor(context).putBoolean(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return getSp(context).getBoolean(key, defValue);
    }

    public static void remove(Context context, String key) {
        getEditor(context).remove(key).apply();
    }

    public static void resmove(Context context, String key) {
        remove(context, key);
    }

    /**
     * Empties the whole file, not just one key or group.
     */
    public static void clear(Context context) {
        getEditor(context).clear().apply();
    }
}
