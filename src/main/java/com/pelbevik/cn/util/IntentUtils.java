/*
 * Copies key/value pairs into an Intent's extras, picking the putExtra overload from each value's
 * runtime type. The checks are separate ifs, not an else-if chain, so a value matching several
 * types, such as a String or Integer that is also Serializable, is put under the same key more
 * than once and the last matching put is kept. Null values and values of no listed type are
 * skipped, and a null array adds nothing.
 */
package com.pelbevik.cn.util;

import android.content.Intent;
import android.os.Parcelable;
import android.util.Pair;

import java.io.Serializable;

public class IntentUtils {
    public static void fillIntent(Intent intent, Pair<String, Object>[] extras) {
        if (extras != null) {
            for (Pair p : extras) {
                Object obj = p.second;
                if (obj instanceof Boolean) {
                    intent.putExtra((String) p.first, (Boolean)obj);
                }
                if (obj instanceof Byte) {
                    intent.putExtra((String) p.first, (Byte)obj);
                }
                if (obj instanceof Short) {
                    intent.putExtra((String) p.first, (Short)obj);
                }
                if (obj instanceof Long) {
                    intent.putExtra((String) p.first, (Long)obj);
                }
                if (obj instanceof Float) {
                    intent.putExtra((String) p.first, (Float)obj);
                }
                if (obj instanceof Double) {
                    intent.putExtra((String) p.first, (Double)obj);
                }
                if (obj instanceof Integer) {
                    intent.putExtra((String) p.first, (Integer)obj);
                }
                if (obj instanceof String) {
                    intent.putExtra((String) p.first, (String)obj);
                }
                if (obj instanceof Parcelable) {
                    intent.putExtra((String) p.first, (Parcelable)obj);
                }
                if (obj instanceof Serializable) {
                    intent.putExtra((String) p.first, (Serializable)obj);
                }
            }
        }
    }
}
