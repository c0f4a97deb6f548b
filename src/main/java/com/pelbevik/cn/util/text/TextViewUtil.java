/*
 * Applies LinearGradient shaders to a TextView's paint, or to a bare TextPaint, so text is drawn
 * in a colour gradient rather than a flat colour. Each setter sizes the gradient from font
 * metrics, from text size times character count, or from the measured text bounds, then installs
 * it with setShader. The TextView variants also invalidate the view so the new shader is drawn,
 * and clearTextColorGradient removes it again.
 */
package com.pelbevik.cn.util.text;

import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.text.TextPaint;
import android.widget.TextView;

/**
 * 文字工具
 */
public class TextViewUtil {

    /**
     * Top-to-bottom gradient over the height of one text line.
     **/
    public static void setTextColorGradient(TextView textView, int startColor, int endColor) {
        if (textView == null || textView.getContext() == null) {
            return;
        }
        Context context = textView.getContext();
        // startColor and endColor must be colour resource IDs, since they are resolved here
        // through getColor into colour ints.
        int tvWidth = context.getResources().getColor(startColor);
        int tvHeight = context.getResources().getColor(endColor);
        // The gradient runs from y=0 to one line's height, so on multi-line text CLAMP keeps the
        // lines below the first in endColor.
        float tv = getHeight(textView.getPaint());
        LinearGradient lg = new LinearGradient(0, 0, 0, tv,
                tvWidth, tvHeight, Shader.TileMode.CLAMP);
        textView.getPaint().setShader(lg);
        textView.invalidate();
    }

    public static void setTextColorGradientLeftToRight(TextView textView, int startColor, int endColor) {
        if (textView == null || textView.getContext() == null) {
            return;
        }
        Context context = textView.getContext();
        int tvWidth = context.getResources().getColor(startColor);
        int tvHeight = context.getResources().getColor(endColor);
        // Width is estimated as text size times character count; for example, 40px text with 5
        // characters gives 200px, and past that CLAMP holds endColor.
        float tv = textView.getPaint().getTextSize() * textView.getText().length();
        LinearGradient lg = new LinearGradient(0, 0, tv, 0,
                tvWidth, tvHeight, Shader.TileMode.CLAMP);
        textView.getPaint().setShader(lg);
        textView.invalidate();
    }

    /**
     * There is no invalidate here, so the caller that owns this paint must trigger the redraw;
     * context must be non-null for the colour lookup.
     */
    public static void setTextPaintColorGradientLeftToRight(Context context,TextPaint textPaint,int textLength, int startColor, int endColor) {
        if (textPaint == null ) {
            return;
        }
        int tvWidth = context.getResources().getColor(startColor);
        int tvHeight = context.getResources().getColor(endColor);
        float tv = textPaint.getTextSize() * textLength;
        int[] colors = {tvWidth, tvHeight};
        LinearGradient lg = new LinearGradient(0, 0, tv, 0,
                colors, null, Shader.TileMode.CLAMP);
        textPaint.setShader(lg);
    }

    public static void setTextColorGradient(TextView textView, int[] color, float[] pos) {
        if (textView == null || textView.getContext() == null) {
            return;
        }
        String text = textView.getText().toString();
        Rect bounds = new Rect();
        // The width comes from the measured bounds of the current text, so call this after
        // setText; REPEAT tiles the gradient again past that width.
        textView.getPaint().getTextBounds(text, 0, text.length(), bounds);
        float textWidth = bounds.width();
        // color needs at least two entries; pos may be null for even spacing, otherwise it must be
        // as long as color.
        LinearGradient lg = new LinearGradient(0, 0, textWidth, 0, color, pos, Shader.TileMode.REPEAT);
        textView.getPaint().setShader(lg);
        textView.invalidate();
    }

    public static void clearTextColorGradient(TextView textView) {
        textView.getPaint().setShader(null);
        textView.invalidate();
    }


    /**
     * Line height is descent minus ascent (ascent is negative) plus leading; for example, ascent
     * -28, descent 7 and leading 0 give 35.
     */
    private static float getHeight(Paint p) {
        Paint.FontMetrics fm = p.getFontMetrics();
        return fm.descent - fm.ascent + fm.leading;
    }

    /**
     * Returns the font's recommended interline spacing.
     */
    private static float getHeightFontMetrics(Paint paint) {
        Paint.FontMetrics metrics = paint.getFontMetrics();
        return paint.getFontMetrics(metrics);
    }

    /**
     * Line height including the font's top and bottom padding.
     */
    private static float getHeightWithFontPadding(Paint p) {
        Paint.FontMetrics fm = p.getFontMetrics();
        return fm.bottom - fm.top + fm.leading;
    }

}
