package com.pelbevik.cn.util.language;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.Log;

import com.pelbevik.cn.AppApplication;
import com.pelbevik.cn.MainActivity;
import com.pelbevik.cn.util.font.FontHelper;
import com.pelbevik.cn.util.sp.SPUtils;

import java.util.Locale;

/**
 * The app language, stored under "MJ_Language" as zh-Hans, zh-Hant, en, ja, ko, th or vi.
 */
public class LanguageUtil {

    private static final LanguageUtil instance = new LanguageUtil();

    public static LanguageUtil getInstance() {
        return instance;
    }

    /** The name of the app language in English, e.g. "Chinese" or "English". */
    public Object get() {
        String language = SPUtils.getString(AppApplication.getApplication().getApplicationContext(), "MJ_Language", "");
        Locale locale = TextUtils.isEmpty(language) ? Locale.getDefault() : toLocale(language);
        return locale.getDisplayLanguage(Locale.ENGLISH);
    }

    /** Puts the stored language into the context's resources; without one the system's stays. */
    public static void changeAppLanguage(Context context) {
        String language = SPUtils.getString(context, "MJ_Language", "");
        if (TextUtils.isEmpty(language)) {
            return;
        }
        Resources resources = context.getResources();
        Configuration config = resources.getConfiguration();
        config.setLocale(toLocale(language));
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }

    /**
     * Applies a newly chosen language: the application's resources and fonts take it and the
     * app starts again from MainActivity.
     */
    public static void shiftLanguage(Context context) {
        Context app = context.getApplicationContext();
        changeAppLanguage(app);
        try {
            FontHelper.init(app);
        } catch (RuntimeException e) {
            Log.e("LanguageUtil", "fonts: " + e.getMessage());
        }
        Intent intent = new Intent(app, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        app.startActivity(intent);
    }

    static Locale toLocale(String language) {
        switch (language) {
            case "zh-Hans":
                return Locale.SIMPLIFIED_CHINESE;
            case "zh-Hant":
                return Locale.TRADITIONAL_CHINESE;
            default:
                return Locale.forLanguageTag(language);
        }
    }
}
