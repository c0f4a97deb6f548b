/*
 * Text view whose typeface comes from the integer fontStyle attribute, resolved through
 * FontManager when the view is inflated. The one-argument constructor reads no attributes, so it
 * keeps the default typeface.
 */
package com.pelbevik.cn.fonttext;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.pelbevik.cn.R;

/**
 * 使用自定义字体的textview，通过属性fontStyle设置字体
 */
public class FontTextView extends AppCompatTextView {
    private int fontStyle;

    public FontTextView(Context context) {
        super(context);
    }

    public FontTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        TypedArray t = context.obtainStyledAttributes(attributeSet, R.styleable.FontStyle);
        // Reads index 0 of the FontStyle styleable. A missing attribute gives 0, which resolves to
        // no typeface.
        fontStyle = t.getInt(0, 0);
        t.recycle();

        Typeface tf = FontManager.getInstance().getFontType(fontStyle);
        if (tf != null) {
            setTypeface(tf);
            // Font padding is removed only for the two HanSerif codes. The Antonio codes keep the
            // default padding.
            if (fontStyle == FontManager.HanSerifCNRegular_FONT || fontStyle == FontManager.HanSerifCNBold_FONT) {
                setIncludeFontPadding(false);
            }

        }
    }
}
