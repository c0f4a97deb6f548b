/*
 * Loads a pair of medium and regular typefaces from assets for the saved app language and applies
 * them across a view tree. init must run before applyFont, because applyFont only reads the two
 * global typefaces that init sets.
 */
package com.pelbevik.cn.util.font;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelbevik.cn.util.sp.SPUtils;

public class FontHelper {

    private static Typeface fontMediumEn;
    private static Typeface fontRegularEn;
    private static Typeface fontMediumCn;
    private static Typeface fontRegularCn;

    private static Typeface fontMediumGloable;
    private static Typeface fontRegularGloable;

    public static void init(Context context) {
        // The language code stored under MJ_Language, with en as the default, picks the font
        // suffix; for example zh-Hant maps to hk and loads fonts/medium_hk.otf and
        // fonts/regular_hk.otf.
        String language = SPUtils.getString(context, "MJ_Language", "en");
        String languageFont = getFontsStr(language);
        fontMediumGloable = Typeface.createFromAsset(context.getAssets(),
                "fonts/medium_" + languageFont + ".otf");
        fontRegularGloable = Typeface.createFromAsset(context.getAssets(),
                "fonts/regular_" + languageFont + ".otf");
    }

    public static void applyFont(Context context, View root) {
        if (root == null) return;

        // Each recursive call catches its own exceptions, so a failure on one view is printed and
        // its siblings are still processed.
        try {
            // Containers are walked recursively so every descendant TextView is reached; views
            // that are neither kind are left untouched.
            if (root instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) root;
                for (int i = 0; i < viewGroup.getChildCount(); i++) {
                    applyFont(context, viewGroup.getChildAt(i));
                }
            } else if (root instanceof TextView) {
                ((TextView) root).setIncludeFontPadding(false);
                Typeface tf = ((TextView) root).getTypeface();
                if (tf == null) return;
                // Only a style of exactly BOLD gets the medium face; bold italic, italic and
                // normal all get the regular one.
                if (tf.getStyle() == Typeface.BOLD) {
                    ((TextView) root).setTypeface(fontMediumGloable);
                } else {
                    ((TextView) root).setTypeface(fontRegularGloable);
                }
            }
        } catch (Exception e) {
            System.out.println("\u81ea\u5b9a\u4e49\u5b57\u4f53\u5f02\u5e38\u4e86-------" + e.getMessage());
            e.printStackTrace();
        }
    }

    private static String getFontsStr(String languageStr) {
        String destLocale = "";

        // Codes outside the listed ones fall back to en, and Thai and Vietnamese reuse the cn
        // fonts.
        if (languageStr.equals("zh-Hans")) {
            destLocale = "cn";    // 汉语";
        } else {
            if (languageStr.equals("zh-Hant")) {
                destLocale = "hk";    // 繁体;
            } else if (languageStr.equals("en")) {
                destLocale = "en";    // 英语
            } else if (languageStr.equals("ja")) {
                destLocale = "ja";    // 日语
            } else if (languageStr.equals("ko")) {
                destLocale = "ko"; // 韩语
            } else if (languageStr.equals("th")) {
                destLocale = "cn"; // 泰语
            } else if (languageStr.equals("vi")) {
                destLocale = "cn"; // 越南语
            }else {
                destLocale = "en";    // 英语
            }
        }
        return destLocale;
    }
}
